// Stands in for Compose Material 2's theme (androidx.compose.material:material, not served): MaterialTheme, darkColors.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class Colors(val primary: Color, val onPrimary: Color, val surface: Color, val onSurface: Color)

fun darkColors(primary: Color, onPrimary: Color, surface: Color, onSurface: Color): Colors =
    Colors(primary, onPrimary, surface, onSurface)

/**
 * Outside a theme this stub gives null, while Material's own LocalColors falls back to
 * lightColors().
 */
internal val LocalColors = staticCompositionLocalOf<Colors?> { null }

@Composable
fun MaterialTheme(colors: Colors, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColors provides colors, content = content)
}
