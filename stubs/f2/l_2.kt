// Stands in for ui-text's internal font resolver pieces: FontFamilyResolverImpl (f_2) and TypefaceResult.Immutable (s_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package f2

import androidx.compose.ui.text.font.FontWeight

/** ui-text's FontFamilyResolverImpl; b is resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
typealias f_2 = androidx.compose.ui.text.font.FontFamilyResolverImpl

fun f_2.b(family: androidx.compose.ui.text.font.FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontSynthesis(synthesis))

typealias s_2 = androidx.compose.ui.text.font.TypefaceResult.Immutable

val s_2.d get() = value
