package model

/** Where a language model is (REMOTE, LOCAL, ...): the same states. */
typealias ModelSource = app.language.LanguageState
