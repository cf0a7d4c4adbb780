package glyphs

import androidx.emoji2.text.TypefaceEmojiRasterizer

/**
 * Called for each emoji found in a text; result gives what the processing produced.
 */
interface GlyphProcessor {
    /**
     * start and end bound the emoji inside text.
     */
    fun handleGlyph(text: CharSequence, start: Int, end: Int, metadata: TypefaceEmojiRasterizer): Boolean

    fun result(): Any?
}
