package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

/**
 * A `LifecycleEventObserver` that registers the saved state provider of [e] under [key]
 * and stops observing once the lifecycle is destroyed.
 */
internal class t0_2(
    val key: String,
    val e: s0_2
) : LifecycleEventObserver, AutoCloseable {
    var f = false
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            f = false
            source.lifecycle.removeObserver(this)
        }
    }

    fun b(registry: SavedStateRegistry, lifecycle: Lifecycle) {
        // Attaching twice throws IllegalStateException. ON_DESTROY clears f, so the observer can
        // be attached again.
        check(!f) { "Already attached to lifecycleOwner" }
        f = true
        lifecycle.addObserver(this)
        registry.registerSavedStateProvider(key, e.a.d as SavedStateRegistry.SavedStateProvider)
    }

    /**
     * Closing does nothing.
     */
    override fun close() {}
}
