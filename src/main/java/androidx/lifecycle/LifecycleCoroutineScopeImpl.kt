/*
 * Ties a coroutine scope to a Lifecycle and cancels its context once the lifecycle reaches
 * DESTROYED. Call register to start the observation: observeIfCreated runs on the main dispatcher
 * and either adds the scope as an observer or cancels it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class LifecycleCoroutineScopeImpl(
    override val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : LifecycleCoroutineScope(), LifecycleEventObserver {
    init {
        // Cancel right away when the lifecycle is already destroyed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    // The library's launchWhen* read the lifecycle under this name.
    @JvmName("getLifecycle\$lifecycle_common")
    fun lifecycleOfScope() = lifecycle

    fun register() {
        // Main.immediate skips the redispatch when already on the main thread, so addObserver runs
        // there without delay.
        launch(Dispatchers.Main.immediate) {
            observeIfCreated(this@LifecycleCoroutineScopeImpl)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED ranks lowest, so only DESTROYED matches here; the observer is removed before
        // the context is cancelled.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
