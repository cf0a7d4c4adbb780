package androidx.camera.core.impl.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.LongSparseArray;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.activity.OnBackPressedDispatcher;
import activity.PendingCallback;

import androidx.activity.ComponentActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import sparse.SparseArrayHolder;
import sparse.SparseArrays;

import androidx.core.content.res.ResourcesCompat;

/**
 * A general-purpose Runnable in which mode chooses one of twelve actions and casts first and second
 * to match that action.
 */
public final class TwoArgumentTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored without checks. A null passes any cast and only fails if the called
     * method dereferences it.
     */
    public TwoArgumentTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case depends on a fixed pairing between the mode and the types of first and second,
        // and a mismatch throws ClassCastException at run time. Any value of 11 or higher, or any
        // negative value, falls into the sparse-array branch.
        switch (mode) {
            case 0:
                Threads.runAndCountDown((Runnable)first, (CountDownLatch)second);
                return;
            case 1:
                AudioSource.setBufferProvider((AudioSource)first, (BufferProvider)second);
                return;
            case 2:
                // Cases 2 and 4 both take a callback, but case 2 reads it from first while case 4
                // reads it from second.
                AudioSource.notifyError((AudioSource.AudioSourceCallback)first, (Throwable)second);
                return;
            case 3:
                AudioSource.releaseAudioStream((AudioSource)first, (CallbackToFutureAdapter.Completer)second);
                return;
            case 4:
                AudioSource.notifyAmplitudeValue((AudioSource)first, (AudioSource.AudioSourceCallback)second);
                return;
            case 5:
                // Adding the observer after the activity is created still delivers ON_CREATE,
                // because a new lifecycle observer is brought up to the current state.
                ComponentActivity mainActivity = (ComponentActivity)first;
                OnBackPressedDispatcher callback = (OnBackPressedDispatcher)second;
                // A new PendingCallback is added to the registry each time this runs, so repeated
                // runs add duplicate entries.
                mainActivity.getLifecycle().addObserver(new PendingCallback(callback, mainActivity));
                return;
            case 6:
                // This case reads its fields the opposite way round from the others: the Activity
                // is in second and the Runnable is in first.
                Activity activity = (Activity)second;
                Runnable runnable = (Runnable)first;
                ActivityScope.onActivityStopCallOnce(activity, runnable);
                return;
            case 7:
                FirestoreClient.registerPendingWritesTask((FirestoreClient)first, (TaskCompletionSource)second);
                return;
            case 8:
                FirestoreClient.handleCredentialChange((FirestoreClient)first, (User)second);
                return;
            case 9:
                FirestoreClient client = (FirestoreClient)first;
                // The arguments are passed in reverse: the list comes first and the client second.
                FirestoreClient.configureFieldIndexes((List)second, client);
                return;
            case 10:
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback)first;
                Typeface typeface = (Typeface)second;
                fontCallback.onFontRetrieved(typeface);
                return;
            default:
                // Unused mode values are absorbed here, so a new mode must be added as an explicit
                // case above default.
                SparseArrayHolder holder = (SparseArrayHolder)first;
                LongSparseArray longSparseArray = (LongSparseArray)second;
                SparseArrays.apply(holder, longSparseArray);
                return;
        }
    }

    /**
     * A convenience constructor that fixes mode 6 and stores its arguments in the slots that case
     * 6 reads.
     */
    public TwoArgumentTask(Activity activity, Runnable runnable) {
        this.mode = 6;
        this.second = activity;
        this.first = runnable;
    }
}
