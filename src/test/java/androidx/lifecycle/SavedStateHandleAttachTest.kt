/*
 * Checks a SavedStateHandleRegistration against a hand-built SavedStateRegistryOwner. A second
 * attach is expected to fail. Saving the registry is expected to write the handle's keys under the
 * registration's key. After destroy, the lifecycle is expected to have no observers left.
 */
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateHandleAttachTest {
    /**
     * Owner wires its own LifecycleRegistry and SavedStateRegistryController to itself.
     * createUnsafe skips the registry's main-thread check.
     */
    private class Owner : SavedStateRegistryOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        val controller = SavedStateRegistryController.create(this)
        override val lifecycle get() = registry
        override val savedStateRegistry get() = controller.savedStateRegistry
    }

    @Test
    fun attachesOnceSavesTheHandleAndLeavesOnDestroy() {
        val owner = Owner()
        // The controller is restored with no saved state before anything attaches or saves.
        owner.controller.performRestore(null)
        val attach = SavedStateHandleRegistration("key", SavedStateHandle(mapOf("a" to 1)))
        attach.attachToLifecycle(owner.savedStateRegistry, owner.lifecycle)
        assertThrows(IllegalStateException::class.java) { attach.attachToLifecycle(owner.savedStateRegistry, owner.lifecycle) }

        val saved = Bundle()
        owner.controller.performSave(saved)
        // The handle's bundle sits two levels down: first under the registry's own key, then under
        // the registration's key "key".
        val state = saved.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")!!.getBundle("key")!!
        @Suppress("DEPRECATION")
        assertEquals(listOf("a"), state.get("keys"))

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Zero observers after ON_DESTROY means nothing added by the attach is still observing the
        // lifecycle.
        assertEquals(0, owner.registry.observerCount)
    }
}
