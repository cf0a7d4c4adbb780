package androidx.lifecycle

/**
 * Tells the process owner of activity starts and resumes reported before the activity callbacks
 * are registered.
 */
internal class ProcessInitializationListener(private val owner: ProcessLifecycleOwner) : ReportFragment.ActivityInitializationListener {
    /**
     * Creation is not forwarded; only starts and resumes reach the owner.
     */
    override fun onCreate() {}

    override fun onStart() {
        owner.activityStarted()
    }

    override fun onResume() {
        owner.activityResumed()
    }
}
