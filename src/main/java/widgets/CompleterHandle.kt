package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.effects.ToggleCallback

/**
 * Small controls of the scanner screen.
 */
object CompleterHandle {
    /** A square of the given size in dp and packed colour. */
    @JvmStatic
    @Composable
    fun sized(size: Float, color: Long, modifier: Modifier) {
        // toULong keeps the bits, so Color reads color as a packed Compose colour rather than as
        // ARGB.
        Box(modifier.size(size.dp).background(Color(color.toULong())))
    }

    /** The torch button: yellow while on; a click asks for the other state. */
    @JvmStatic
    @Composable
    fun toggle(checked: Boolean, onChange: (Boolean) -> Unit, modifier: Modifier) {
        // The suppression covers the unchecked cast of ToggleCallback to the button's no-argument
        // click handler.
        @Suppress("UNCHECKED_CAST")
        Button(
            onClick = ToggleCallback(onChange, checked) as () -> Unit,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (checked) Color(0xFFF2E30F) else Color.DarkGray,
                contentColor = if (checked) Color.Black else Color.White,
            ),
        ) {
            // Label and colours both follow checked, so they change together when the state flips.
            Text(if (checked) "Torch on" else "Torch off")
        }
    }
}
