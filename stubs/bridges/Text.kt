// Bridges to ui-text, whose pieces used here are internal or private to it: the SpanStyle constructor taking packed
// values with its $default mask, TypefaceSpan, TextPaint.setAlpha, Color.modulate, FontSynthesis's value,
// FontFamilyResolverImpl.resolve and TypefaceResult.Immutable, the file-private TypefaceDirtyTrackerLinkedList, and the
// shader lambda of AndroidTextPaint.setBrush.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package bridges

import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.setAlpha
import androidx.compose.ui.unit.TextUnit

/**
 * spanStyle drops every argument but color, fontSize, fontWeight and letterSpacing, which the real
 * SpanStyle would keep.
 */
object UiText {
    /** SpanStyle with its $default mask: only color, fontSize, fontWeight and letterSpacing are taken when their bit is clear. */
    @JvmStatic fun spanStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ) = SpanStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0) fontWeight else null,
        letterSpacing = if (mask and 128 == 0) TextUnit(letterSpacing) else TextUnit.Unspecified,
    )

    /** The span group's kind 1: TypefaceSpan. */
    @JvmStatic fun typefaceSpan(typeface: Typeface, kind: Int): MetricAffectingSpan = TypefaceSpan(typeface)

    @JvmStatic fun setAlpha(paint: TextPaint, alpha: Float) = paint.setAlpha(alpha)

    /** Color.modulate(alpha): a real alpha below 1 scales the colour's alpha. */
    @JvmStatic fun modulateColor(color: Long, alpha: Float): Long {
        val c = Color(color.toULong())
        return if (alpha.isNaN() || alpha >= 1f) color else c.copy(alpha = c.alpha * alpha).value.toLong()
    }
}

val androidx.compose.ui.text.font.FontSynthesis.intValue get() = value

typealias FontFamilyResolverImpl = androidx.compose.ui.text.font.FontFamilyResolverImpl

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis), with the style and synthesis as their Int values. */
fun FontFamilyResolverImpl.resolveFont(family: androidx.compose.ui.text.font.FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontSynthesis(synthesis))

typealias ImmutableTypefaceResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

val ImmutableTypefaceResult.typeface get() = value

/**
 * ui-text's TypefaceDirtyTrackerLinkedList is private to its file: the same holder of a font still resolving and the
 * ones before it; typeface is the typeface the result held when it was stored.
 */
class TypefaceDirtyTracker(result: androidx.compose.runtime.State<Any>, val next: TypefaceDirtyTracker?) {
    val typeface: Any = result.value
}

/** The lambda { brush.createShader(size) } of AndroidTextPaint.setBrush; size is the packed Size. */
class BrushShaderFactory(val brush: ShaderBrush, val size: Long) : () -> Shader {
    override fun invoke() = brush.createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}
