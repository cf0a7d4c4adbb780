// Stands in for the renamed androidx.compose.ui.graphics pieces: Color constants (u_2), Brush with Color statics (h0_2).
// Colours travel as the packed Long of the Color value class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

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

typealias o0_2 = androidx.compose.ui.graphics.SolidColor
typealias q_2 = androidx.compose.ui.graphics.ShaderBrush
typealias r_2 = androidx.compose.ui.graphics.Canvas
typealias i_2 = androidx.compose.ui.graphics.AndroidPaint
typealias k0_2 = androidx.compose.ui.graphics.Shadow

val o0_2.e get() = value.value.toLong()

fun r_2.l(dx: Float, dy: Float) = translate(dx, dy)

fun i_2.h(shader: android.graphics.Shader?) { this.shader = shader }

fun i_2.e(blendMode: Int) { this.blendMode = androidx.compose.ui.graphics.BlendMode(blendMode) }

fun i_2.k(style: Int) { this.style = androidx.compose.ui.graphics.PaintingStyle(style) }

fun i_2.j(join: Int) { strokeJoin = androidx.compose.ui.graphics.StrokeJoin(join) }

fun i_2.i(cap: Int) { strokeCap = androidx.compose.ui.graphics.StrokeCap(cap) }

val i_2.b: Any get() = asFrameworkPaint()

val androidx.compose.ui.graphics.Shadow.Companion.d get() = androidx.compose.ui.graphics.Shadow.None
val k0_2.a get() = color.value.toLong()
val k0_2.b get() = offset.packedValue
val k0_2.c get() = blurRadius

/**
 * ui-text's TypefaceDirtyTrackerLinkedList is private to its file: the same holder of a font still resolving and the
 * ones before it; e is the typeface the result held when it was stored.
 */
class g_2(result: androidx.compose.runtime.State<Any>, val next: g_2?) {
    val e: Any = result.value
}
