// Stands in for ProcessLifecycleOwner's initializationListener (ReportFragment.ActivityInitializationListener).
package androidx.lifecycle

internal class b_2(val owner: ProcessLifecycleOwner) : ReportFragment.ActivityInitializationListener {
    override fun onCreate() {}

    // ProcessLifecycleOwner.activityStarted(): g is true while ON_START still has to be dispatched.
    override fun onStart() {
        owner.startedCounter++
        if (owner.startedCounter == 1 && owner.g) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            owner.g = false
        }
    }

    override fun onResume() = owner.activityResumed()
}
