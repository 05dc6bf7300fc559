package languages

/** The code mapper under the name its callers import. */
typealias LanguageCodeMapper = language.LanguageCodeMapper
