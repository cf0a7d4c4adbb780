@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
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
    internal val initializationListener = ProcessInitializationListener(this)
    // Pending runnable that is cancelled when an activity resumes again.
    val j = d_2(this, 5)

    fun activityStarted() {
        startedCounter++
        if (startedCounter == 1 && g) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            g = false
        }
    }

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

    fun activityPaused() {
        resumedCounter--
        if (resumedCounter == 0) {
            handler!!.postDelayed(j, TIMEOUT_MS)
        }
    }

    fun activityStopped() {
        startedCounter--
        dispatchStopIfNeeded()
    }

    fun dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            f = true
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    fun dispatchStopIfNeeded() {
        if (startedCounter == 0 && f) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            g = true
        }
    }

    fun attach(context: Context) {
        handler = Handler()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                with(ReportFragment) { activity.reportFragment }.setProcessListener(initializationListener)
            }

            override fun onActivityPaused(activity: Activity) {
                activityPaused()
            }

            override fun onActivityStopped(activity: Activity) {
                activityStopped()
            }
        })
    }

    override val lifecycle: Lifecycle
        get() = registry

    companion object {
        // Shared instance.
        @JvmField
        val l = ProcessLifecycleOwner()

        const val TIMEOUT_MS = 700L

        @JvmStatic
        fun get(): LifecycleOwner = l

        @JvmStatic
        fun init(context: Context) {
            l.attach(context)
        }
    }
}
