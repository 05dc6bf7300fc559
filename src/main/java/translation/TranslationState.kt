package translation

import android.graphics.Rect

/** What the image screens hold: recognized text waiting for translation, or the translated result. */
sealed interface TranslationState

/** One block of text with its box in image pixels. */
data class TextBlock(@JvmField val text: String, @JvmField val boundingBox: Rect?)

/** Text blocks recognized on an image of [width] x [height] pixels, not yet translated. */
class TranslationStream(
    @JvmField val blocks: List<TextBlock>,
    @JvmField val width: Int,
    @JvmField val height: Int
) : TranslationState {

    /** Translates every block's text with [translate], keeping the boxes. */
    suspend fun translateWith(translate: suspend (String) -> String): TranslationResult =
        TranslationResult(width, height, blocks.map { TextBlock(translate(it.text), it.boundingBox) })
}

/** Translated blocks of an image of [width] x [height] pixels. */
class TranslationResult(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val blocks: List<TextBlock>
) : TranslationState
