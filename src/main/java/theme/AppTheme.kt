/*
 * Chooses a Material 3 colour scheme from the two flags and the running Android version, then
 * wraps the content in MaterialTheme with that scheme.
 */
package theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The app's Material 3 theme: dark or light colours, or the wallpaper's (Android 12 and later) when
 * dynamicColor is asked for.
 */
object AppTheme {
    @JvmStatic
    @Composable
    fun render(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Any?) {
        val context = LocalContext.current
        val colorScheme = when {
            // Dynamic colours need Android 12 (API 31); on older devices dynamicColor is ignored
            // and the fixed dark or light scheme is used.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            darkTheme -> darkColorScheme()
            else -> lightColorScheme()
        }
        MaterialTheme(colorScheme = colorScheme) { content() }
    }
}
