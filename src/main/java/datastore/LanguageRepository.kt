package datastore

/** Same repository under the name its callers import. */
typealias LanguageRepository = app.translate.data.LanguageRepository
