package config

/**
 * A settings map filled by its builder block: each put(key, value) in the block adds one entry.
 */
class SettingsBuilder(block: SettingsBuilder.() -> Unit) : HashMap<String, Any>() {
    init {
        block()
    }
}
