package com.example.translatekeyboardmodule.latin

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import app.keyboard.language.LanguageCallback
import app.keyboard.language.LanguageLabelsHelper
import app.keyboard.language.loadLanguageLabels
import app.keyboard.language.prepareLanguageDialog
import app.keyboard.language.refreshLanguageLabels
import app.keyboard.language.saveTranslationJob
import app.prefs.LanguageSettings
import com.example.translatekeyboardmodule.R
import com.example.translatekeyboardmodule.databinding.MainKeyboardFrameBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The translate keyboard: letter keys from one xml layout typed into the editor, and a translate
 * bar above them with the source and target languages (tap to choose, middle icon to swap) and a
 * translate button that hands the stored pair to languageCallback.
 */
class LatinIME : InputMethodService(), KeyboardView.OnKeyboardActionListener, LanguageLabelsHelper {

    lateinit var binding: MainKeyboardFrameBinding
    private lateinit var keyboard: Keyboard
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Translates the text before the cursor with the pair it is given (the translation engine). */
    var languageCallback: LanguageCallback? = KeyboardTranslation(this)

    override val labelsContext: Context
        get() = this

    override fun onCreateInputView(): View {
        binding = MainKeyboardFrameBinding.inflate(layoutInflater)
        keyboard = Keyboard(this, R.xml.kbd_qwerty)
        binding.keyboardView.keyboard = keyboard
        binding.keyboardView.setOnKeyboardActionListener(this)

        scope.launch {
            refreshLanguageLabels(
                this@LatinIME,
                binding,
                LanguageSettings.getSourceLanguage(this@LatinIME),
                LanguageSettings.getTargetLanguage(this@LatinIME)
            )
        }
        binding.imgChangeLanguage.setOnClickListener {
            scope.launch { loadLanguageLabels(this@LatinIME, this@LatinIME, binding) }
        }
        binding.txtFromLanguage.setOnClickListener { chooseLanguage(true) }
        binding.imgFromLanguage.setOnClickListener { chooseLanguage(true) }
        binding.txtToLanguage.setOnClickListener { chooseLanguage(false) }
        binding.imgToLanguage.setOnClickListener { chooseLanguage(false) }
        binding.btnTranslate.setOnClickListener {
            scope.launch { saveTranslationJob(this@LatinIME, languageCallback) }
        }
        return binding.root
    }

    private fun chooseLanguage(isSource: Boolean) {
        val label = if (isSource) binding.txtFromLanguage else binding.txtToLanguage
        val flag = if (isSource) binding.imgFromLanguage else binding.imgToLanguage
        scope.launch { prepareLanguageDialog(isSource, this@LatinIME, label, this@LatinIME, flag) }
    }

    /** The text typed before the cursor in the current editor (what the translate button translates). */
    fun typedText(): String? =
        currentInputConnection?.getTextBeforeCursor(MAX_TRANSLATED_LENGTH, 0)?.toString()

    /** Replaces the text that was translated (just before the cursor) with its translation. */
    fun commitTranslation(original: String, translation: String) {
        val ic = currentInputConnection ?: return
        ic.beginBatchEdit()
        ic.deleteSurroundingText(original.length, 0)
        ic.commitText(translation, 1)
        ic.endBatchEdit()
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val ic = currentInputConnection ?: return
        when (primaryCode) {
            Keyboard.KEYCODE_DELETE -> {
                val selected = ic.getSelectedText(0)
                if (selected.isNullOrEmpty()) ic.deleteSurroundingText(1, 0) else ic.commitText("", 1)
            }
            Keyboard.KEYCODE_SHIFT -> {
                keyboard.isShifted = !keyboard.isShifted
                binding.keyboardView.invalidateAllKeys()
            }
            KEYCODE_ENTER -> sendKeyChar('\n')
            else -> {
                var char = primaryCode.toChar()
                if (keyboard.isShifted && char.isLetter()) {
                    char = char.uppercaseChar()
                    keyboard.isShifted = false
                    binding.keyboardView.invalidateAllKeys()
                }
                ic.commitText(char.toString(), 1)
            }
        }
    }

    override fun onText(text: CharSequence?) {
        currentInputConnection?.commitText(text ?: return, 1)
    }

    override fun onPress(primaryCode: Int) {}
    override fun onRelease(primaryCode: Int) {}
    override fun swipeLeft() {}
    override fun swipeRight() {}
    override fun swipeDown() {}
    override fun swipeUp() {}

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        // The enter key's code in the layout ('\n')
        const val KEYCODE_ENTER = 10
        private const val MAX_TRANSLATED_LENGTH = 1000
    }
}
