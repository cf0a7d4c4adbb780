// Stands in for an R8-merged holder of compose statics: Color.modulate.
package l1

import androidx.compose.ui.graphics.Color

object c_2 {
    /** ui-text's Color.modulate(alpha): a real alpha below 1 scales the colour's alpha. */
    @JvmStatic fun C(color: Long, alpha: Float): Long {
        val c = Color(color.toULong())
        return if (alpha.isNaN() || alpha >= 1f) color else c.copy(alpha = c.alpha * alpha).value.toLong()
    }
}
