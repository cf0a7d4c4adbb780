// Stands in for the renamed androidx.compose.ui.text pieces: AnnotatedString.Builder (c_2) and SpanStyle (z_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias c_2 = AnnotatedString.Builder
typealias z_2 = SpanStyle

/** The builder's text; appending to it appends to the builder. */
val c_2.d: Appendable get() = this

fun c_2.d(style: SpanStyle) = pushStyle(style)

fun c_2.c(index: Int) = pop(index)

fun c_2.e() = toAnnotatedString()

/** SpanStyle with its $default mask: only color, fontSize, fontWeight and letterSpacing are taken when their bit is clear. */
fun z_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) = SpanStyle(
    color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (mask and 2 == 0) TextUnit(fontSize) else TextUnit.Unspecified,
    fontWeight = if (mask and 4 == 0) fontWeight else null,
    letterSpacing = if (mask and 128 == 0) TextUnit(letterSpacing) else TextUnit.Unspecified,
)

typealias k_2 = androidx.compose.ui.text.LinkAnnotation
typealias l_2 = androidx.compose.ui.text.MultiParagraph

val z_2.c get() = fontWeight
val z_2.d get() = fontStyle
val z_2.e get() = fontSynthesis
val z_2.f get() = fontFamily
val androidx.compose.ui.text.font.FontStyle.a get() = value
val androidx.compose.ui.text.font.FontSynthesis.a get() = value
