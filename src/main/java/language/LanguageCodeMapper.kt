package language

import com.google.mlkit.nl.translate.TranslateLanguage

/**
 * Maps a language code or tag ("en", "en-US", "pt_BR") to the translation language code, or null
 * when the language is not supported.
 */
object LanguageCodeMapper {
    fun map(code: String?): String? = TranslateLanguage.fromLanguageTag(code)

    fun toCode(code: String?): String? = map(code)

    fun mapCode(code: String?): String? = map(code)

    fun mapLanguageCode(code: String?): String? = map(code)

    fun toLanguageCode(code: String?): String? = map(code)

    fun toLocaleCode(code: String?): String? = map(code)
}
