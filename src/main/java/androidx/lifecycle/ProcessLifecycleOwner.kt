/*
 * Builds one lifecycle for the whole process by counting started and resumed activities in the
 * shared instance. Only the first start and the first resume move the registry forward. When the
 * resumed count falls to zero, ON_PAUSE and ON_STOP wait TIMEOUT_MS on the handler, so another
 * activity that resumes within that time cancels them. init must run before any counter method,
 * because attach creates the handler and sends ON_CREATE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler

class ProcessLifecycleOwner : LifecycleOwner {
    var startedCounter = 0
    var resumedCounter = 0
    var handler: Handler? = null
    val registry = LifecycleRegistry(this)
    // True while ON_RESUME still has to be dispatched on the next resume.
    var pauseSent = true
    /**
     * True while ON_START still has to be dispatched on the next start.
     */
    var stopSent = true
    internal val initializationListener = ProcessInitializationListener(this)
    // Pending runnable that is cancelled when an activity resumes again.
    val delayedPauseRunnable = Runnable {
        dispatchPauseIfNeeded()
        dispatchStopIfNeeded()
    }

    fun activityStarted() {
        startedCounter++
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            stopSent = false
        }
    }

    fun activityResumed() {
        resumedCounter++
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                pauseSent = false
            } else {
                // This activity resumed again within the timeout. For example, A pauses (count 0,
                // runnable posted), then B resumes (count 1). The pending pause and stop are
                // dropped, and the registry sees no event.
                handler!!.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    fun activityPaused() {
        resumedCounter--
        if (resumedCounter == 0) {
            handler!!.postDelayed(delayedPauseRunnable, TIMEOUT_MS)
        }
    }

    fun activityStopped() {
        startedCounter--
        dispatchStopIfNeeded()
    }

    fun dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    fun dispatchStopIfNeeded() {
        // ON_STOP only follows a sent ON_PAUSE. While a pause is still pending, the delayed
        // runnable sends ON_STOP right after ON_PAUSE.
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            stopSent = true
        }
    }

    fun attach(context: Context) {
        // Handler() binds to the calling thread's looper, and that looper later runs
        // delayedPauseRunnable.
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
        val instance = ProcessLifecycleOwner()

        const val TIMEOUT_MS = 700L

        @JvmStatic
        fun get(): LifecycleOwner = instance

        @JvmStatic
        fun init(context: Context) {
            instance.attach(context)
        }
    }
}
