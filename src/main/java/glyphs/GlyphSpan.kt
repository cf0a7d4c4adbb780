package glyphs

typealias GlyphSpan = androidx.emoji2.text.TypefaceEmojiSpan
