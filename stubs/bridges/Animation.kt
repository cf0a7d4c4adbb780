// Bridges to animation-core and animation for the code: Animatable.snapTo called with an explicit continuation,
// and merged pieces of AnimatedEnterExit: its { transition.exitFinished } reader and its exit collector.
@file:Suppress("UNCHECKED_CAST")

package bridges

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** snapTo called with an explicit continuation. */
fun Animatable<Float, AnimationVector1D>.snapTo(target: Float, continuation: Continuation<*>): Any? =
    (suspend { snapTo(target) } as (Continuation<*>) -> Any?)(continuation)

/** A merged Function0 holder; kind 13 is AnimatedEnterExit's { transition.exitFinished }. */
class ExitFinishedReader(val owner: Transition<EnterExitState>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        owner.currentState == EnterExitState.PostExit && owner.targetState == EnterExitState.PostExit
}

/** Kind 1: sets the state to whether the exited content should be disposed (shouldDispose(current, target)). */
class ExitDisposeCollector(
    val state: MutableState<Any?>, val transition: Transition<EnterExitState>, val shouldDispose: MutableState<Any?>, val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value as Boolean &&
            (shouldDispose.value as (EnterExitState, EnterExitState) -> Boolean)(transition.currentState, transition.targetState)
    }
}
