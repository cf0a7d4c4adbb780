package glyphs

typealias GlyphMetadata = androidx.emoji2.text.TypefaceEmojiRasterizer

/** Bit 4: the emoji is better drawn by the system font. */
val GlyphMetadata.flags: Int
    get() = if (isPreferredSystemRender) 4 else 0
