// Stands in for Firestore's internal ActivityScope (firebase-firestore): runs a callback once the activity stops.
package com.google.firebase.firestore.core;

import android.app.Activity;
import android.app.Fragment;

public final class ActivityScope {
    // Adds a headless fragment to the activity that runs the callback on its onStop.
    public static void onActivityStopCallOnce(Activity activity, Runnable callback) {
        StopListenerFragment fragment = new StopListenerFragment();
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction()
                .add(fragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss();
    }

    public static class StopListenerFragment extends Fragment {
        Runnable callback;

        @Override
        public void onStop() {
            super.onStop();
            if (callback != null) {
                callback.run();
                callback = null;
            }
        }
    }
}
