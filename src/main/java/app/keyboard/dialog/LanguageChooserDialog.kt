package app.keyboard.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.translatekeyboardmodule.R
import com.example.translatekeyboardmodule.databinding.LayoutTranslateKeyboardSelectLanguageBinding
import com.example.translatekeyboardmodule.ui.LanguageAdapter
import com.example.translatekeyboardmodule.ui.LanguageItem

/**
 * Lists the languages the keyboard translates between, marks the selected one and reports the
 * code of the tapped row.
 */
class LanguageChooserDialog(
    context: Context,
    private val selectedLang: String,
    private val onLanguageSelected: (String) -> Unit
) : Dialog(context, R.style.MyAlertDialogTheme) {

    lateinit var binding: LayoutTranslateKeyboardSelectLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutTranslateKeyboardSelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = LanguageAdapter { code ->
            dismiss()
            onLanguageSelected(code)
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.submitList(LANGUAGE_CODES.map { LanguageItem(it, it == selectedLang) })
        binding.imgClose.setOnClickListener { dismiss() }
    }

    companion object {
        // The languages of the translation engine (ML Kit Translate)
        val LANGUAGE_CODES = listOf(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es",
            "et", "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is",
            "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl",
            "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk",
            "ur", "vi", "zh"
        )
    }
}
