// Stands in for ui-text's TextAlign (g_2, built from its int value), TextDecoration (h, a = mask) and Channel(capacity, overflow) (d_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

fun g_2(value: Int) = TextAlign(value)

typealias h = TextDecoration

val h.a get() = mask

object d_2 {
    @JvmStatic fun a(capacity: Int, mask: Int, overflow: BufferOverflow) = Channel<Any?>(capacity, overflow)
}
