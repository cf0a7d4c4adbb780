// Stands in for FontWeight.Companion's constants under the renamed holder (kept fields in ascending weight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package f2

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField val f = FontWeight.ExtraLight
    @JvmField val g = FontWeight.Light
    @JvmField val h = FontWeight.Normal
    @JvmField val j = FontWeight.SemiBold
    @JvmField val k = FontWeight.Bold
}

/** ui-text's FontFamilyResolverImpl; b is resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
typealias f_2 = androidx.compose.ui.text.font.FontFamilyResolverImpl

fun f_2.b(family: androidx.compose.ui.text.font.FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontSynthesis(synthesis))

typealias s_2 = androidx.compose.ui.text.font.TypefaceResult.Immutable

val s_2.d get() = value
