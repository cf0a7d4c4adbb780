// Stands in for foundation's RoundedCornerShape(Dp) under a renamed holder.
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun a(radius: Float) = RoundedCornerShape(radius.dp)
}
