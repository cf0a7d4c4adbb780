// Stands in for FontWeight.Companion's constants under the renamed holder (kept fields in ascending weight).
package f2

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField val f = FontWeight.ExtraLight
    @JvmField val g = FontWeight.Light
    @JvmField val h = FontWeight.Normal
    @JvmField val j = FontWeight.SemiBold
    @JvmField val k = FontWeight.Bold
}
