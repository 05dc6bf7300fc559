/*
 * A Hilt fragment where the user types text, sees its translation and can copy, speak, share or
 * save it. onCreateView inflates the binding, paints the toolbar background and sends clicks on
 * seven views to onClick. onViewCreated then wires data: the stored source and target codes become
 * the translate view model's language selections, and every edit posts the source text. Each
 * translation result without an error is shown in tvTranslate. Pressing Done on the keyboard saves
 * the pair through insertData, and the id of the last inserted row is kept in lastInsertedRowId.
 */
package com.melrodex.translatear.translate.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.melrodex.translatear.translate.databinding.FragmentTextAiBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import dagger.hilt.android.AndroidEntryPoint
import database.TranslatedWord
import language.LanguageCodeMapper
import lib.module.translate.R
import lib.module.translate.ui.models.TranslateViewModel

@AndroidEntryPoint
class TextFragment : Hilt_TextFragment(), View.OnClickListener {
    /**
     * Backing field for the view binding, assigned in onCreateView.
     */
    private var _binding: FragmentTextAiBinding? = null
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires.
     */
    private val shareActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { _ ->
        // Nothing to do when the share chooser returns, regardless of the result code.
    }

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val translateTextViewModel: TranslateViewModel by viewModels()

    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun cameraReady() {

    }

    /**
     * Saves the source text and its translation as one word, but only while isAlive is true and
     * tvTranslate is not empty, so an empty translation stores nothing.
     */
    private fun insertData() {
        if (!isAlive) {
            return
        }

        if (binding.tvTranslate.text.length > 0) {
            // The !! calls throw if either language selection is still null.
            val sourceLangCode = LanguageCodeMapper.mapCode(translateTextViewModel.sourceLang.value!!.code)
            val targetLangCode = LanguageCodeMapper.mapCode(translateTextViewModel.targetLang.value!!.code)

            val sourceWord = binding.etSource.text.toString()
            val translatedWord =binding.tvTranslate.text.toString()

            val translatedWordInfo = TranslatedWord(
                null,
                sourceWord,
                translatedWord,
                sourceLangCode,
                targetLangCode,
                1,
                false,
                null)

            // The insert and the analytics event happen together, once for each saved word.
            translatedWordViewModel.insert(translatedWordInfo)
            firebaseAnalytics.logEvent("text_translate_insert", null)
        }
    }


    /**
     * Dispatches on the clicked view's id; a null view gives a null id, which matches no branch,
     * so nothing happens.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            binding.rlContainer.id -> {
                binding.etSource.requestFocus()
            }
            binding.llBtnCopy.id -> {
                copyText(binding.tvTranslate.text.toString())
            }
            binding.llBtnVoice.id -> {
                textToSpeech(binding.tvTranslate.text.toString())
            }
            binding.llBtnShare.id -> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, binding.tvTranslate.text.toString())
                    type = "text/plain"
                }
                // A null title leaves the chooser's heading to the system default.
                val shareIntent = Intent.createChooser(sendIntent, null)
                // Launched through the result launcher, whose callback ignores the outcome.
                shareActivityResultLauncher.launch(shareIntent)
            }
            R.id.btn_cancel -> {
                alertDialog.dismiss()
            }
            // Both toolbar views act as the back button.
            binding.toolbarText.id, binding.toolbarImg.id -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            binding.ivClearBtn.id -> {
                // Clearing etSource also fires afterTextChanged, which posts an empty source text
                // to the view model.
                binding.etSource.text.clear()
                binding.tvTranslate.text = ""
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTextAiBinding.inflate(inflater, container, false)
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCorners(0,250f).build()
        val background = MaterialShapeDrawable(shapeAppearanceModel)
        background.fillColor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ColorStateList.valueOf(requireContext().getColor(com.melrodex.translatear.translate.R.color.app_blue))
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        com.melrodex.translatear.translate.R.color.app_blue
                    )
                )
            }

        binding.llToolbar.background = background

        binding.toolbarText.setOnClickListener(this)
        binding.toolbarImg.setOnClickListener(this)
        binding.ivClearBtn.setOnClickListener(this)
        binding.rlContainer.setOnClickListener(this)
        binding.llBtnCopy.setOnClickListener(this)
        binding.llBtnShare.setOnClickListener(this)
        binding.llBtnVoice.setOnClickListener(this)
        val textBackGround = binding.etSource
        textBackGround.setMultiLineCapSentencesAndDoneAction()
        return binding.root



    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast plus !! throws if the stored value is null.
        dataStoreViewModel.textSource.observe(
            viewLifecycleOwner,
            FunctionObserver{ result: Any?->
                translateTextViewModel.sourceLang.value = TranslateViewModel.LanguageSelection((result as String?)!!)
            }
        )
        dataStoreViewModel.textTarget.observe(
            viewLifecycleOwner,
            FunctionObserver{ result: Any?->
                translateTextViewModel.targetLang.value = TranslateViewModel.LanguageSelection((result as String?)!!)
            }
        )
        binding.etSource.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            // postValue delivers on the main thread later, and if several edits are posted before
            // that delivery, only the last one reaches observers.
            override fun afterTextChanged(p0: Editable) {
                translateTextViewModel.sourceText.postValue(p0.toString())

            }

        })
        // Returning false lets the default editor action handling still run after the save.
        binding.etSource.setOnEditorActionListener { _, actionId,
                                                     _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                insertData()
            }

            false
        }
        translateTextViewModel.translatedText.observe(
            viewLifecycleOwner,
            FunctionObserver{ result: Any? ->
                val translation = result as TranslateViewModel.ResultOrError?
                if (translation?.error == null) {
                    binding.tvTranslate.setText(translation?.translatedText())
                }
            }
        )
        // The cast throws if the posted row id is null.
        translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner,
            FunctionObserver{ r: Any? ->
                lastInsertedRowId = r as Long
            })
    }

}
