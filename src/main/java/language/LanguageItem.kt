package language

/** A language code with its stored LanguageState ordinal. */
typealias LanguageItem = app.language.LanguageData
