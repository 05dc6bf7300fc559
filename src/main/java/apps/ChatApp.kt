package apps

/** The chat apps under the name its callers import. */
typealias ChatApp = v9.ChatApp
