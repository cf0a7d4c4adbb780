// Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle, Fill and Stroke under their renamed names.
package d1

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias c_2 = DrawStyle
typealias g_2 = Stroke

object f_2 {
    @JvmField
    val b = Fill
}

val Stroke.b get() = width
val Stroke.c get() = miter
val Stroke.d get() = cap
val Stroke.e get() = join
