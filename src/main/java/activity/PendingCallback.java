/*
 * Lifecycle observer built with a back-pressed dispatcher and its activity; it ignores every event
 * except ON_CREATE, and does nothing at all on releases below API 33.
 */
package activity;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** ComponentActivity's observer that hands the activity's OnBackInvokedDispatcher to its back dispatcher on create. */
public final class PendingCallback implements LifecycleEventObserver {
    private final OnBackPressedDispatcher dispatcher;
    private final ComponentActivity activity;

    public PendingCallback(OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The SDK check must come first because getOnBackInvokedDispatcher exists on the platform
        // only from API 33 (TIRAMISU).
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
