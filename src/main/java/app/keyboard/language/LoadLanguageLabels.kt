/*
 * Reads the stored source and target language codes, writes each into the other's slot, then
 * redraws the from-side label and image with the old target and the to-side with the old source.
 * Settings work runs on the caller's dispatcher; only the view updates switch to Main.
 */
package app.keyboard.language

import android.content.Context
import app.prefs.LanguageSettings
import com.example.translatekeyboardmodule.databinding.MainKeyboardFrameBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Swaps the stored source and target languages, then shows the swapped pair.
suspend fun loadLanguageLabels(
    context: Context,
    helper: LanguageLabelsHelper,
    binding: MainKeyboardFrameBinding
) {
    // Both codes are read before either write, so a stored en/fr pair becomes fr/en rather than
    // en/en.
    val rawFromLang = LanguageSettings.getSourceLanguage(context)
    val rawToLang = LanguageSettings.getTargetLanguage(context)

    LanguageSettings.setTargetLanguage(context, rawFromLang)
    LanguageSettings.setSourceLanguage(context, rawToLang)

    withContext(Dispatchers.Main) {
        LanguageLabelsHelper.showLanguage(
            callback = helper,
            txtFromLanguage = binding.txtFromLanguage,
            imgFromLanguage = binding.imgFromLanguage,
            languageCode = rawToLang
        )
        LanguageLabelsHelper.showLanguage(
            callback = helper,
            txtFromLanguage = binding.txtToLanguage,
            imgFromLanguage = binding.imgToLanguage,
            languageCode = rawFromLang
        )
    }
}
