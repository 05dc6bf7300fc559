package app.keyboard.language

/**
 * Receives the stored source and target languages when the translate bar asks for a translation.
 */
interface LanguageCallback {
    fun onLanguagesSaved(fromLang: String, toLang: String)
}
