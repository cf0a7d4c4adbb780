// Stands in for the AnimatedEnterExit exit collector (z_2) that app.coroutines.MultiCaseSuspendLambda uses.
@file:Suppress("UNCHECKED_CAST")

package a7

import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: sets the state to whether the exited content should be disposed (shouldDispose(current, target)). */
class z_2(val state: MutableState<Any?>, val transition: t.w0_2, val shouldDispose: MutableState<Any?>, val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value as Boolean &&
            (shouldDispose.value as (EnterExitState, EnterExitState) -> Boolean)(transition.currentState, transition.targetState)
    }
}
