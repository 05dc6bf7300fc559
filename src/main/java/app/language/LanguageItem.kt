package app.language

/** A language code with its stored LanguageState ordinal. */
typealias LanguageItem = LanguageData
