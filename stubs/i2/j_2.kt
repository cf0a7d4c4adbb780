// Stands in for the renamed holder of ui-text's internal TextPaint.setAlpha(Float).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i2

import android.text.TextPaint
import androidx.compose.ui.text.platform.setAlpha

object j_2 {
    @JvmStatic
    fun b(paint: TextPaint, alpha: Float) = paint.setAlpha(alpha)
}
