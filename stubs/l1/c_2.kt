// Stands in for an R8-merged holder of compose statics: sp units, Spacer, Color.modulate, painterResource.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import bridges.compose

object c_2 {
    @JvmStatic fun u(value: Int) = value.sp.packedValue

    @JvmStatic fun t(value: Double) = value.sp.packedValue

    @JvmStatic fun c(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }

    /** ui-text's Color.modulate(alpha): a real alpha below 1 scales the colour's alpha. */
    @JvmStatic fun C(color: Long, alpha: Float): Long {
        val c = Color(color.toULong())
        return if (alpha.isNaN() || alpha >= 1f) color else c.copy(alpha = c.alpha * alpha).value.toLong()
    }

    @JvmStatic fun F(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        composer.compose { painter = painterResource(id) }
        return painter!!
    }
}
