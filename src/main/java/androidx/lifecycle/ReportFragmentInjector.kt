/*
 * Injects the report fragment into each activity as soon as the activity is created, through the
 * activity lifecycle callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

internal class ReportFragmentInjector : EmptyActivityLifecycleCallbacks() {
    public override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ReportFragment.injectIfNeededIn(activity)
    }
}
