package androidx.lifecycle

import android.os.Handler
import androidx.camera.core.impl.d_2

class ProcessLifecycleOwner : LifecycleOwner {
    var startedCounter = 0
    var resumedCounter = 0
    var handler: Handler? = null
    val registry = LifecycleRegistry(this)
    // True while ON_RESUME still has to be dispatched on the next resume.
    var f = true
    var g = true
    internal val initializationListener = b_2(this)
    // Pending runnable that is cancelled when an activity resumes again.
    val j = d_2(this, 5)

    fun activityResumed() {
        resumedCounter++
        if (resumedCounter == 1) {
            if (f) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                f = false
            } else {
                // handler must be set before this branch runs, or the !! throws.
                handler!!.removeCallbacks(j)
            }
        }
    }

    override val lifecycle: Lifecycle
        get() = registry

    companion object {
        // Shared instance.
        @JvmField
        val l = ProcessLifecycleOwner()
    }
}
