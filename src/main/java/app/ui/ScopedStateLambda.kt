@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Effect body (kind 4) that flips the flag every half second, so the not-found image blinks.
 */
class ScopedStateLambda(
    val kind: Int,
    val scope: CoroutineScope,
    val state: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        while (true) {
            delay(500)
            // state must hold a Boolean, or this cast throws ClassCastException.
            state.value = !(state.value as Boolean)
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (body as (Continuation<Any?>) -> Any?)(completion as Continuation<Any?>)
}
