package app.language

/**
 * State of a language model; the ordinal is what the data store keeps per language code, so the
 * order must not change.
 */
enum class LanguageState {
    REMOTE,
    LOCAL,
    SELECTED,
    DOWNLOADING,
    NATIVE_SELECTED
}
