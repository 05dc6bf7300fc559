/*
 * Redraws both language labels and their images from the passed codes, without reading or writing
 * settings: fromLang fills the from-side views, toLang the to-side views.
 */
package app.keyboard.language

import com.example.translatekeyboardmodule.databinding.MainKeyboardFrameBinding

fun refreshLanguageLabels(
    helper: LanguageLabelsHelper,
    binding: MainKeyboardFrameBinding,
    fromLang: String,
    toLang: String
) {
    LanguageLabelsHelper.showLanguage(
        callback = helper,
        txtFromLanguage = binding.txtFromLanguage,
        imgFromLanguage = binding.imgFromLanguage,
        languageCode = fromLang
    )
    LanguageLabelsHelper.showLanguage(
        callback = helper,
        txtFromLanguage = binding.txtToLanguage,
        imgFromLanguage = binding.imgToLanguage,
        languageCode = toLang
    )
}
