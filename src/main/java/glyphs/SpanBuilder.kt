package glyphs

import android.text.Spannable

/**
 * The spannable text that emoji spans are set on.
 */
class SpanBuilder(private val text: Spannable) : Spannable by text {
    /**
     * Kotlin delegation does not forward toString, so it is passed through by hand.
     */
    override fun toString(): String = text.toString()
}
