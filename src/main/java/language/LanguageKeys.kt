package language

import app.translate.data.LanguageRepository

/** The stored source/target language keys (settings_data_store SOURCE_LANG / TARGET_LANG). */
object LanguageKeys {
    val sourceLanguageKey = LanguageRepository.sourceLangKey
    val targetLanguageKey = LanguageRepository.targetLangKey
}
