// Stands in for the renamed androidx.compose.ui.graphics pieces: Color constants (u_2), Brush with Color statics (h0_2).
// Colours travel as the packed Long of the Color value class.
package b1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object u_2 {
    @JvmField val b = Color.White.value.toLong()
    @JvmField val c = Color.Black.value.toLong()
    @JvmField val g = Color.Unspecified.value.toLong()

    @JvmStatic fun b(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

typealias h0_2 = Brush

/** Color(argb) as its packed value. */
fun Brush.Companion.c(argb: Long) = Color(argb).value.toLong()

val Brush.Companion.a: Shape get() = RectangleShape

fun Brush.Companion.v(color: Long) = Color(color.toULong()).toArgb()
