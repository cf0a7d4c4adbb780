// Stands in for foundation-layout's PaddingKt (a_2), BoxScopeInstance (b_2) and SizeKt (c_2) under renamed holders.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic fun d(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic fun b(modifier: Modifier, horizontal: Float) = modifier.padding(horizontal = horizontal.dp)

    /** padding(start, top, end, bottom) with the mask's defaulted sides (1 start, 4 end, 8 bottom) left at zero. */
    @JvmStatic fun f(modifier: Modifier, top: Float, bottom: Float, mask: Int) =
        modifier.padding(top = top.dp, bottom = if (mask and 8 != 0) 0.dp else bottom.dp)
}

object b_2 {
    @JvmField val a = this

    fun a(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }
}

object c_2 {
    @JvmField val c = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic fun e(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic fun f(modifier: Modifier, width: Float) = modifier.width(width.dp)
}
