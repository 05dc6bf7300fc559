package v4

/** The code mapper under the name its callers import. */
typealias LanguageCodes = language.LanguageCodeMapper
