package language

/** The model state under the name its callers import. */
typealias LanguageState = app.language.LanguageState
