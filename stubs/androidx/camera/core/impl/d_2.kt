// Stands in for the renamed Runnable group whose kind 5 is ProcessLifecycleOwner's delayedPauseRunnable.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.impl

import androidx.lifecycle.ProcessLifecycleOwner

class d_2(val owner: ProcessLifecycleOwner, val kind: Int) : Runnable {
    override fun run() {
        owner.dispatchPauseIfNeeded()
        owner.dispatchStopIfNeeded()
    }
}
