package app.text

import androidx.compose.ui.text.font.FontFamily
import b1.g_2

/**
 * Resolves the typefaces of a paragraph's spans through [d].
 */
class c_2(val d: Fonts) {
    /**
     * The font resolver and the typefaces still loading, newest first.
     */
    class Fonts(val h_2: FontFamily.Resolver) {
        var m: g_2? = null
    }
}
