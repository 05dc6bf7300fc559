package model

/**
 * One saved favourite phrase: its key "catId_pos" (as in the "favorites" set), the English phrase
 * and its translation.
 */
data class PhraseEntry(
    val key: String,
    val text: String,
    val translatedText: String,
)
