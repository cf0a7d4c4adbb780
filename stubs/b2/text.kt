// Stands in for the renamed androidx.compose.ui.text pieces: the SpanStyle constructor (z_2) and FontSynthesis's value (a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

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

val androidx.compose.ui.text.font.FontSynthesis.a get() = value
