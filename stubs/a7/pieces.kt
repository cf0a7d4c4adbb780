// Stands in for the renamed kotlinx.coroutines.flow.internal pieces ChannelFlow (g_2) and its collectToFun (f_2), and for the
// AnimatedEnterExit exit collector (z_2) that app.alert.MultiCaseSuspendLambda uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package a7

import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

typealias g_2 = ChannelFlow<Any?>

val g_2.d get() = context
val g_2.e get() = capacity
val g_2.f get() = onBufferOverflow

/** ChannelFlow.collectToFun: { collectTo(it) }. */
fun f_2(flow: g_2, completion: Continuation<*>?, kind: Int) = flow.collectToFun

/** Kind 1: sets the state to whether the exited content should be disposed (shouldDispose(current, target)). */
class z_2(val state: MutableState<Any?>, val transition: t.w0_2, val shouldDispose: MutableState<Any?>, val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value as Boolean &&
            (shouldDispose.value as (EnterExitState, EnterExitState) -> Boolean)(transition.currentState, transition.targetState)
    }
}
