package app.text

import androidx.compose.ui.text.font.FontFamily
import bridges.TypefaceDirtyTracker

/**
 * Resolves the typefaces of a paragraph's spans through [fonts].
 */
class SpanTypefaceResolver(val fonts: Fonts) {
    /**
     * The font resolver and the typefaces still loading, newest first.
     */
    class Fonts(val resolver: FontFamily.Resolver) {
        /**
         * Null when no tracker has been set; check it before use.
         */
        var resolvedTypefaces: TypefaceDirtyTracker? = null
    }
}
