package glyphs

/**
 * Called for each emoji found in a text; result gives what the processing produced.
 */
interface GlyphProcessor {
    fun handleGlyph(text: CharSequence, start: Int, end: Int, metadata: GlyphMetadata): Boolean

    fun result(): Any?
}
