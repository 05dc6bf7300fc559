package app.translation.entity

/** The chat_table row; one entity under this name too. */
typealias ChatMessage = entity.ChatMessage
