package com.melrodex.translatear.translate.fragments

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.helper.ads.library.core.utils.isActivityAlive
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.TranslateLocalViewModel
import com.melrodex.translatear.translate.databinding.FragmentVoiceAiBinding
import dagger.hilt.android.AndroidEntryPoint
import database.TranslatedWord
import language.LanguageCodeMapper
import lib.module.translate.ui.models.SpeechRecognizerViewModel
import lib.module.translate.ui.models.SpeechRecognizerViewModel.State

/**
 * Voice translate: the mic button starts recognition in the source language, the spoken words are
 * shown and translated as they come, and when the utterance is over its translation is saved to
 * history (type 2).
 */
@AndroidEntryPoint
class VoiceFragment : BaseTranslateFragment() {
    private var _binding: FragmentVoiceAiBinding? = null
    private val binding get() = _binding!!

    private val translateVoiceViewModel: TranslateLocalViewModel by viewModels()
    private val speechRecognizerViewModel: SpeechRecognizerViewModel by viewModels()
    private var language = ""
    private var voiceInjected = false

    private val requestRecordAudio =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                speechRecognizerViewModel.setPermissionToRecordAudio(true)
                speechRecognizerViewModel.startListening(language)
            } else {
                Snackbar.make(view ?: return@registerForActivityResult, R.string.translate_microphone_no_perm, Snackbar.LENGTH_LONG)
                    .setAction(R.string.action_settings) {
                        val activity = activity
                        if (isActivityAlive(activity) && activity != null) {
                            activity.startActivity(
                                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                    .setData(Uri.fromParts("package", activity.packageName, null))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                    }.show()
            }
        }

    override fun inject() {
        if (!voiceInjected) {
            voiceInjected = true
            (generatedComponent() as VoiceFragmentInjector).inject(this)
        }
    }

    override fun cameraReady() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVoiceAiBinding.inflate(inflater, container, false)
        binding.includeAppbar.txtAppbarTitle.text = getString(R.string.app_str_voice)
        binding.includeAppbar.llToolbar.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 250F).build()
        ).apply { fillColor = ColorStateList.valueOf(requireContext().getColor(R.color.app_blue)) }
        binding.includeAppbar.txtAppbarTitle.setOnClickListener(this)
        binding.includeAppbar.toolbarImg.setOnClickListener(this)
        binding.includeAppbar.llBtnCopy.setOnClickListener(this)
        binding.includeAppbar.llBtnVoice.setOnClickListener(this)
        binding.includeAppbar.llBtnCopy.visibility = View.VISIBLE
        binding.includeAppbar.llBtnVoice.visibility = View.VISIBLE
        binding.imgTakePhoto.setOnClickListener(this)
        binding.voiceTranslate.ivClearBtn.setOnClickListener(this)
        binding.voiceTranslate.etSource.setMultiLineCapSentencesAndDoneAction()
        binding.animationView.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        speechRecognizerViewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        dataStoreViewModel.textSource.observe(viewLifecycleOwner) {
            translateVoiceViewModel.sourceLang.value = TranslateLocalViewModel.Language(it)
            language = it
        }
        dataStoreViewModel.textTarget.observe(viewLifecycleOwner) {
            translateVoiceViewModel.targetLang.value = TranslateLocalViewModel.Language(it)
        }
        translateVoiceViewModel.translatedText.observe(viewLifecycleOwner) {
            if (it?.error() == null) binding.voiceTranslate.tvTranslate.text = it?.translatedText()
        }
        translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner) { lastInsertedRowId = it }
    }

    private fun render(viewState: SpeechRecognizerViewModel.ViewState?) {
        if (viewState == null) return
        if (!viewState.errorMessage().isNullOrEmpty()) {
            speechRecognizerViewModel.stopListening(State.INIT)
            binding.animationView.visibility = View.INVISIBLE
            firebaseAnalytics.logEvent("voice_error", Bundle().apply { putString("error_code", viewState.errorMessage()) })
            return
        }
        when (viewState.state()) {
            State.START_SPEECH -> {
                binding.voiceTranslate.etSource.text.clear()
                binding.voiceTranslate.tvTranslate.text = ""
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.playAnimation()
            }
            State.TRANSLATING -> {
                binding.voiceTranslate.etSource.setText(viewState.spokenText())
                translateVoiceViewModel.sourceText.value = viewState.spokenText()
            }
            State.OVER -> {
                binding.animationView.cancelAnimation()
                binding.animationView.visibility = View.INVISIBLE
                val spoken = viewState.spokenText()
                if (spoken.isNotEmpty()) {
                    translateVoiceViewModel.translateSync(spoken).addOnSuccessListener { translated ->
                        if (_binding == null) return@addOnSuccessListener
                        binding.voiceTranslate.tvTranslate.text = translated
                        insertData(spoken, translated)
                    }
                }
            }
            else -> Unit
        }
    }

    private fun insertData(source: String, translated: String) {
        if (!isAlive || translated.isEmpty()) return
        translatedWordViewModel.insert(
            TranslatedWord(
                null,
                source,
                translated,
                LanguageCodeMapper.toCode(translateVoiceViewModel.sourceLang.value!!.code),
                LanguageCodeMapper.toCode(translateVoiceViewModel.targetLang.value!!.code),
                2,
                false,
                null
            )
        )
        firebaseAnalytics.logEvent("voice_translate_insert", null)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.imgTakePhoto.id -> {
                if (speechRecognizerViewModel.getPermissionToRecordAudio()) {
                    speechRecognizerViewModel.startListening(language)
                } else {
                    requestRecordAudio.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
            binding.voiceTranslate.ivClearBtn.id -> {
                binding.voiceTranslate.etSource.text.clear()
                binding.voiceTranslate.tvTranslate.text = ""
            }
            binding.includeAppbar.llBtnCopy.id -> copyText(binding.voiceTranslate.tvTranslate.text.toString())
            binding.includeAppbar.llBtnVoice.id -> textToSpeech(binding.voiceTranslate.tvTranslate.text.toString())
            binding.includeAppbar.txtAppbarTitle.id, binding.includeAppbar.toolbarImg.id ->
                requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
