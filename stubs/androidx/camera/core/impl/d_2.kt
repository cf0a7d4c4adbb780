// Stands in for the renamed Runnable group whose kind 5 is ProcessLifecycleOwner's delayedPauseRunnable.
package androidx.camera.core.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

class d_2(val owner: ProcessLifecycleOwner, val kind: Int) : Runnable {
    // dispatchPauseIfNeeded(), then dispatchStopIfNeeded().
    override fun run() {
        if (owner.resumedCounter == 0) {
            owner.f = true
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        if (owner.startedCounter == 0 && owner.f) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.g = true
        }
    }
}
