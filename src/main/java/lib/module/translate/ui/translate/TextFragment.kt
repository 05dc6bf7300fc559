/*
 * Translates typed text and shows the result, keeping a stored row in sync with the source and
 * translation on screen. Each edit posts the source text to the translate view model, and the
 * translated-text observer fills the result field. It then looks the pair up through
 * translatedWordViewModel. wordFlow delivers the matching row into dbWord and sets the favorite
 * icon. A closing keyboard or the Done action inserts the pair when dbWord is null. A favorite tap
 * on an unsaved pair opens a 3-second window in which the next inserted item is passed to
 * updateTranslatedWord.
 */
package lib.module.translate.ui.translate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import entity.TranslatedWord
import language.LanguageCodeMapper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import lib.module.translate.R
import lib.module.translate.databinding.FragmentTextBinding
import lib.module.translate.ui.models.TranslateViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

@AndroidEntryPoint
class TextFragment  : Hilt_TextFragment(), View.OnClickListener {

    /**
     * Holds the chosen source and target languages, the source text and the translation result
     * shared with this screen.
     */
    private val translateTextViewModel: TranslateViewModel by viewModels()
    private var _binding: FragmentTextBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Last row emitted by wordFlow for the shown pair. Null means no stored match, which makes
     * insertData insert and a favorite tap save instead of update.
     */
    private var dbWord: TranslatedWord? = null
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * True for 3000 ms after a favorite tap on an unsaved word. While it is true, lastInsertedItem
     * results are passed to updateTranslatedWord.
     */
    private var favIconClicked = false
    private val runnable = Runnable {
        favIconClicked = false
    }

    /**
     * Flag 0 asks for no extra hide conditions, so the keyboard of the field's window is hidden in
     * any case.
     */
    private suspend fun hideSoftKeyboard(etText: EditText) = withContext(Dispatchers.Default) {
        val inputMethodManager = requireContext()
            .getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(etText.windowToken, 0)
    }

    /**
     * Inserts only when no stored match is known. The follow-up lookup makes wordFlow emit the new
     * row, so dbWord becomes non-null and the next keyboard close does not insert the same pair
     * again. The event is logged whenever there is translated text, even if nothing was inserted.
     */
    private suspend fun insertData(favorite: Boolean = false) = withContext(Dispatchers.IO) {
        if(!isAlive) return@withContext
        val word = makeWordData(favorite) ?: return@withContext
        if (dbWord == null){
            translatedWordViewModel.insert(word)
            translatedWordViewModel.getWordByParams(word)
        }
        firebaseAnalytics.logEvent("text_translate_insert", null)
    }

    /**
     * Builds the record from the current fields only when a translation is shown, so callers get
     * null and skip saving for empty output. The id is left null, and both language codes are
     * mapped through LanguageCodeMapper.
     */
    private fun makeWordData(favorite: Boolean = false): TranslatedWord? {
        if (binding.tvTranslate.text.isEmpty().not()) {
            val sourceLang = LanguageCodeMapper.toCode(translateTextViewModel.sourceLang.value!!.code)
            val targetLang = LanguageCodeMapper.toCode(translateTextViewModel.targetLang.value!!.code)

            return TranslatedWord(
                null,
                binding.etSource.text.toString(),
                binding.tvTranslate.text.toString(),
                sourceLang,
                targetLang,
                1,
                favorite,
                null,
            )
        }

        return null
    }

    /**
     * A true argument empties both fields and resets lastInsertedRowId to -1, so a later delete
     * cannot fall back to the removed row. Null or false shows a not-found toast instead. In both
     * cases the icon returns to the empty state.
     */
    override fun clearUI(deleted: Boolean?) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (deleted == true) {
                binding.etSource.text.clear()
                binding.tvTranslate.text = ""
                lastInsertedRowId = -1L
            } else {
                Toast.makeText(requireContext(), getString(lib.module.core.R.string.str_not_find), Toast.LENGTH_SHORT).show()
            }

            binding.ivFavoriteIc.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trr_add_fav_ic_empty,
                    null
                ),
            )
        }
    }

    /**
     * Null is treated like false, so a missing stored row shows the empty favorite icon.
     */
    override fun updateUI(favorite: Boolean?) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (favorite == true) {
                binding.ivFavoriteIc.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trr_add_fav_ic,
                        null
                    ),
                )
            } else {
                binding.ivFavoriteIc.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trr_add_fav_ic_empty,
                        null
                    ),
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivClearBtn.id -> {
                clearUI(true)
            }

            binding.rlContainer.id -> {
                binding.etSource.requestFocus()
            }

            binding.ivFavoriteIc.id -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Null when no row is known for the shown pair, or when updateTranslatedWord
                    // gives null. Either way the word goes down the save path below.
                    val updated = dbWord?.let { updateTranslatedWord(it) }
                    if (updated == null) {
                        // Closing the keyboard fires the keyboard-closed listener in
                        // onViewCreated, which calls insertData; with the keyboard already closed,
                        // insertData is called here. Either way a favorite tap on an unsaved
                        // word saves it first.
                        val keyboardOpen = KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())
                        hideSoftKeyboard(binding.etSource)
                        favIconClicked = true
                        // The runnable clears favIconClicked, which limits how long an insert
                        // result can be taken as the favorite target.
                        handler.postDelayed(runnable, 3000)
                        if (!keyboardOpen) {
                            insertData()
                        }
                    }
                    // Looks the pair up again after either path, so wordFlow refreshes dbWord and
                    // the icon.
                    val word = makeWordData() ?: return@launch
                    translatedWordViewModel.getWordByParams(word)
                }
            }

            binding.ivCopyIc.id -> {
                copyText(binding.tvTranslate.text.toString())
            }

            binding.ivSpeechIc.id -> {
                textToSpeech(binding.tvTranslate.text.toString())
            }

            binding.ivDeleteIc.id -> {
                // The delete dialog opens only when there is a translation to delete.
                if (binding.tvTranslate.text.isEmpty().not()) {
                    showDeleteDialog()
                }
            }

            // These ids come from the delete dialog's own views rather than the binding, so they
            // are matched by resource id.
            R.id.btn_delete -> {
                alertDialog.dismiss()
                // The stored row of the shown text, loaded by its lookup; else the row just saved.
                deleteTranslatedWord(dbWord?.id ?: lastInsertedRowId)
                firebaseAnalytics.logEvent("delete_ic", null)
            }

            R.id.btn_cancel -> {
                alertDialog.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached here, because the fragment framework adds the returned root to the
        // container.
        _binding = FragmentTextBinding.inflate(inflater, container, false)
        binding.ivClearBtn.setOnClickListener(this)
        binding.rlContainer.setOnClickListener(this)
        binding.ivFavoriteIc.setOnClickListener(this)
        binding.ivCopyIc.setOnClickListener(this)
        binding.ivSpeechIc.setOnClickListener(this)
        binding.ivDeleteIc.setOnClickListener(this)

        val sourceEditText = binding.etSource
        sourceEditText.setMultiLineCapSentencesAndDoneAction()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored code is shown as a language name, for example "fr" reads "French" under an
        // English locale. The same code names the flag drawable. The placeholder title value sets
        // no flag.
        dataStoreViewModel.textSource.observe(viewLifecycleOwner) { source ->
            binding.tvSourceLanguage.text = (Locale(source)).displayLanguage

            // set core lang modal value
            translateTextViewModel.sourceLang.value = TranslateViewModel.LanguageSelection(source)

            // set on source lang flag
            if (source != getString(lib.module.core.R.string.str_select_title)) {
                val identifier = resources.getIdentifier(
                    source,
                    "drawable", requireActivity().packageName
                )

                binding.ivSourceFlag.setImageResource(identifier)
            }
        }

        // Mirrors the source observer for the target language and flag.
        dataStoreViewModel.textTarget.observe(viewLifecycleOwner) { target ->
            binding.tvTargetLanguage.text = (Locale(target)).displayLanguage

            // set core lang modal value
            translateTextViewModel.targetLang.value = TranslateViewModel.LanguageSelection(target)

            // set on target lang flag
            if (target != getString(lib.module.core.R.string.str_select_title)) {
                val identifier = resources.getIdentifier(
                    target,
                    "drawable", requireActivity().packageName
                )

                binding.ivTargetFlag.setImageResource(identifier)
            }
        }

        // Keeps dbWord and the favorite icon in step with the stored row for the pair last looked
        // up.
        viewLifecycleOwner.lifecycleScope.launch {
            translatedWordViewModel.wordFlow.collectLatest { item ->
                dbWord = item
                updateUI(item?.favorite)
            }
        }

        // on user input
        binding.etSource.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Every edit posts the whole current text, not only the changed part.
                translateTextViewModel.sourceText.postValue(s.toString())
            }
        })

        // Returning false leaves the action unconsumed, so the field's default Done handling still
        // runs after the save is started.
        binding.etSource.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    insertData()
                }
            }
            false
        }

        KeyboardVisibilityEvent.setEventListener(
            requireActivity(), viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Only a close is handled, and only while the view is at least STARTED, so
                    // keyboard changes around a stopped screen save nothing.
                    if (isOpen.not() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            try {
                                // Any exception from the save is caught here, so it cannot reach
                                // the view's coroutine scope.
                                insertData()
                            } catch (e: Exception) {
                                // a failed save is ignored
                            }
                        }
                    }
                }
            })

        // observe translation values
        translateTextViewModel.translatedText.observe(viewLifecycleOwner) { translatedResponse ->
            if (translatedResponse?.error == null) {
                // Only a response without an error is shown. The lookup then tells wordFlow
                // whether this pair is already stored, which updates the icon and dbWord.
                binding.tvTranslate.text = translatedResponse?.text
                val word = makeWordData()
                if (word != null){
                    translatedWordViewModel.getWordByParams(word)
                }
            }

        }

        // Kept as the delete fallback when dbWord has no id; clearUI resets it to -1.
        translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner) {
            lastInsertedRowId = it
        }

        // Example: a tap at 0 s closes the keyboard, the listener inserts, and the item arrives at
        // 1 s, so it is updated. An item arriving after 3 s is left alone.
        translatedWordViewModel.lastInsertedItem.observe(viewLifecycleOwner) { inserted ->
            if (favIconClicked){
                viewLifecycleOwner.lifecycleScope.launch {
                    inserted?.let { updateTranslatedWord(it) }
                }
            }
        }
    }


}
