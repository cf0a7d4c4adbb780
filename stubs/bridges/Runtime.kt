// Bridges to compose-runtime for content classes, which hold an explicit Composer: Updater.set and its tail
// (kept apart from their callers), LaunchedEffect and rememberComposableLambda run in the caller's composer (Kotlin
// source cannot hand a Composer to a @Composable without the Compose compiler plugin), produceState's scope, SnapshotKt's
// private global snapshot (read by reflection), and OperationErrorContext (newer runtimes; a parameter type only).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridges

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshots.GlobalSnapshot
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** Merged composable statics. */
object Runtime {
    /** Updater.set: writes the value to the node on insert or when it changed. */
    @JvmStatic fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    /** The tail of Updater.set(Int, block): remembers the value, then applies the block to the node. */
    @JvmStatic fun rememberAndApply(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    @JvmStatic fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any {
        var lambda: Any? = null
        val content: @Composable () -> Unit = { lambda = rememberComposableLambda(key, true, block) }
        (content as (Composer, Int) -> Unit)(composer, 1)
        return lambda!!
    }

    /** SnapshotKt's currentGlobalSnapshot, whose modified set Snapshot.sendApplyNotifications looks at. */
    @JvmStatic val globalSnapshot: GlobalSnapshot
        get() = (Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("currentGlobalSnapshot")
            .apply { isAccessible = true }.get(null) as AtomicReference<GlobalSnapshot>).get()
}

/** Runs composable content in the caller's composer (the caller is a content class). */
fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

/** produceState's scope: the state, its coroutine context, and awaitDispose. */
class ProduceStateScopeImpl(state: MutableState<Any?>, override val coroutineContext: kotlin.coroutines.CoroutineContext) :
    androidx.compose.runtime.ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try {
            kotlinx.coroutines.suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
}

/** compose-runtime's OperationErrorContext (newer runtimes; a parameter type only). */
interface OperationErrorContext
