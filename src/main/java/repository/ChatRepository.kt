package repository

/** Same repository under the name its callers import. */
typealias ChatRepository = app.translate.data.ChatRepository
