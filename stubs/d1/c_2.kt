// Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle, Fill and Stroke under their renamed names.
package d1

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

typealias c_2 = DrawStyle
typealias g_2 = Stroke

object f_2 {
    @JvmField
    val b = Fill
}

val Stroke.b get() = width
val Stroke.c get() = miter
// cap and join as the ints AndroidPaint takes back (Butt/Miter 0, Round 1, Square/Bevel 2).
val Stroke.d get() = when (cap) { StrokeCap.Round -> 1; StrokeCap.Square -> 2; else -> 0 }
val Stroke.e get() = when (join) { StrokeJoin.Round -> 1; StrokeJoin.Bevel -> 2; else -> 0 }
