// Stands in for the renamed foundation.interaction pieces: MutableInteractionSource (i_2), Interaction (h), PressInteraction.Press (k_2).
@file:Suppress("UNCHECKED_CAST")

package w

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation

typealias i_2 = MutableInteractionSource
typealias h = Interaction
typealias k_2 = PressInteraction.Press

val i_2.a get() = interactions

/** emit called with an explicit continuation. */
fun i_2.a(interaction: Interaction, continuation: Continuation<*>): Any? =
    (suspend { emit(interaction) } as (Continuation<*>) -> Any?)(continuation)
