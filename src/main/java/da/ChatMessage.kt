package da

/** The chat_table row under the name the chat adapters import. */
typealias ChatMessage = entity.ChatMessage
