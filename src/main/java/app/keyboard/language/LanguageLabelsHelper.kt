package app.keyboard.language

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale

/**
 * The translate bar's owner: gives the context the language helpers read the settings with and
 * shows a language as its name and flag.
 */
interface LanguageLabelsHelper {
    val labelsContext: Context?

    companion object {
        fun contextOf(helper: LanguageLabelsHelper): Context? = helper.labelsContext

        fun showLanguage(
            callback: LanguageLabelsHelper,
            txtFromLanguage: TextView,
            imgFromLanguage: ImageView,
            languageCode: String
        ) {
            val context = contextOf(callback) ?: txtFromLanguage.context
            txtFromLanguage.text = Locale(languageCode).displayLanguage
            // Flag drawable is looked up by the language code
            imgFromLanguage.setImageResource(
                context.resources.getIdentifier(languageCode, "drawable", context.packageName)
            )
        }
    }
}
