// Stands in for the renamed foundation.interaction pieces: MutableInteractionSource (i_2), whose emit is called with an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package w

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation

typealias i_2 = MutableInteractionSource

/** emit called with an explicit continuation. */
fun i_2.a(interaction: Interaction, continuation: Continuation<*>): Any? =
    (suspend { emit(interaction) } as (Continuation<*>) -> Any?)(continuation)
