package app.language

/**
 * countryCode is fixed after construction, while languageState can change.
 */
data class LanguageData(
    val countryCode: String,
    var languageState: Int,
) {
    /** The language code, as the pickers read it. */
    val code: String get() = countryCode
}
