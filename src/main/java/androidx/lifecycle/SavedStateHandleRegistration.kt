package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

/**
 * A `LifecycleEventObserver` that registers the saved state provider of [handle] under [key]
 * and stops observing once the lifecycle is destroyed.
 */
internal class SavedStateHandleRegistration(
    val key: String,
    val handle: SavedStateHandle
) : LifecycleEventObserver, AutoCloseable {
    var isAttached = false
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only the observer is dropped on ON_DESTROY. The provider stays registered under key.
        if (event == Lifecycle.Event.ON_DESTROY) {
            isAttached = false
            source.lifecycle.removeObserver(this)
        }
    }

    fun attachToLifecycle(registry: SavedStateRegistry, lifecycle: Lifecycle) {
        // Attaching twice throws IllegalStateException. ON_DESTROY clears isAttached, so the
        // observer can be attached again.
        check(!isAttached) { "Already attached to lifecycleOwner" }
        isAttached = true
        // The observer is added before the provider is registered. A SavedStateRegistry rejects a
        // second provider under the same key.
        lifecycle.addObserver(this)
        registry.registerSavedStateProvider(key, handle.savedStateProvider())
    }

    /**
     * Closing does nothing.
     */
    override fun close() {}
}
