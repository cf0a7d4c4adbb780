// Stands in for the renamed androidx.compose.runtime pieces: merged statics (Updater.set, LaunchedEffect), running
// composable content in a given Composer, and produceState's scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

typealias a1_2 = MutableState<Any?>

/** Merged composable statics. */
object b_2 {
    /** Updater.set: writes the value to the node on insert or when it changed. */
    @JvmStatic fun q(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    @JvmStatic fun d(key: Any?, block: Function2<*, *, *>, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Runs composable content in the caller's composer (the caller is a decompiled content class). */
fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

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
