// Stands in for the renamed androidx.compose.runtime pieces: Composer (r_2), MutableState/State and merged statics.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(InternalComposeApi::class)

package i0

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

typealias r_2 = Composer
typealias a1_2 = MutableState<Any?>
typealias i1_2 = MutableState<Any?>
typealias t2_2 = State<Any?>
typealias c_2 = Applier<*>
typealias k2_2 = SlotWriter
typealias a_2 = Anchor

fun r_2.V(key: Int) = startReplaceGroup(key)

/** Ends a node (true) or a replace group (false). */
fun r_2.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun r_2.K(): Any? = rememberedValue()

fun r_2.f0(value: Any?) = updateRememberedValue(value)

fun r_2.f(value: Any?) = changed(value)

fun r_2.g(value: Boolean) = changed(value)

fun r_2.h(value: Any?) = changedInstance(value)

fun r_2.z() = skipping

fun r_2.Q() = skipToGroupEnd()

val r_2.Q get() = inserting

fun r_2.Y() = startReusableNode()

fun <T> r_2.k(factory: () -> T) = createNode(factory)

fun r_2.i0() = useNode()

fun r_2.l() = currentCompositionLocalMap

fun r_2.j(key: CompositionLocal<*>): Any? = consume(key)

/** Composer.Empty, the slot value of a fresh composition. */
object l_2 {
    @JvmField val a: Any = Composer.Empty
}

/** Merged composable statics. */
object b_2 {
    @JvmStatic fun k(composer: Composer): Int = composer.compoundKeyHash

    /** Updater.set: writes the value to the node on insert or when it changed. */
    @JvmStatic fun q(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    @JvmStatic fun n(value: Any?): a1_2 = mutableStateOf(value)

    @JvmStatic fun d(key: Any?, block: Function2<*, *, *>, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic fun s(flags: Int): Int = updateChangedFlags(flags)
}

/** Runs composable content in the caller's composer (the caller is a decompiled content class). */
fun r_2.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

/** DerivedSnapshotState (derivedStateOf with the default policy). */
typealias e0_2 = State<Any?>

fun e0_2(calculation: () -> Any?): e0_2 = androidx.compose.runtime.derivedStateOf(calculation)

/** Recomposer's runner block, suspend CoroutineScope.(MonotonicFrameClock) -> Unit. */
typealias a2_2 = Function3<Any?, Any?, Any?, Any?>
typealias x0_2 = androidx.compose.runtime.MonotonicFrameClock

fun a2_2.a(scope: CoroutineScope, clock: x0_2, continuation: kotlin.coroutines.Continuation<*>) = invoke(scope, clock, continuation)

/** produceState's scope: the state, its coroutine context, and awaitDispose. */
class p1_2(state: a1_2, override val coroutineContext: kotlin.coroutines.CoroutineContext) :
    androidx.compose.runtime.ProduceStateScope<Any?>, a1_2 by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try {
            kotlinx.coroutines.suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
}
