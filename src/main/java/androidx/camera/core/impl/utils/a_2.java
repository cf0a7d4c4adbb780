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

import typeface.ExecutorHandle;

/**
 * A general-purpose Runnable in which d chooses one of twelve actions and casts e and f to match
 * that action.
 */
public final class a_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;

    public a_2(int mode, Object first, Object second) {
        this.d = mode;
        this.e = first;
        this.f = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case depends on a fixed pairing between the mode and the types of e and f, and a
        // mismatch throws ClassCastException at run time. Any value of 11 or higher, or any
        // negative value, falls into the sparse-array branch.
        switch (d) {
            case 0:
                Threads.a((Runnable)e, (CountDownLatch)f);
                return;
            case 1:
                AudioSource.d((AudioSource)e, (BufferProvider)f);
                return;
            case 2:
                AudioSource.c((AudioSource.AudioSourceCallback)e, (Throwable)f);
                return;
            case 3:
                AudioSource.f((AudioSource)e, (CallbackToFutureAdapter.Completer)f);
                return;
            case 4:
                AudioSource.i((AudioSource)e, (AudioSource.AudioSourceCallback)f);
                return;
            case 5:
                ComponentActivity mainActivity = (ComponentActivity)e;
                OnBackPressedDispatcher callback = (OnBackPressedDispatcher)f;
                // A new PendingCallback is added to the registry each time this runs, so repeated
                // runs add duplicate entries.
                mainActivity.getLifecycle().addObserver(new PendingCallback(callback, mainActivity));
                return;
            case 6:
                // This case reads its fields the opposite way round from the others: the Activity
                // is in f and the Runnable is in e.
                Activity activity = (Activity)f;
                Runnable runnable = (Runnable)e;
                ActivityScope.a(activity, runnable);
                return;
            case 7:
                FirestoreClient.s((FirestoreClient)e, (TaskCompletionSource)f);
                return;
            case 8:
                FirestoreClient.u((FirestoreClient)e, (User)f);
                return;
            case 9:
                FirestoreClient client = (FirestoreClient)e;
                // The arguments are passed in reverse: the list comes first and the client second.
                FirestoreClient.q((List)f, client);
                return;
            case 10:
                ExecutorHandle executorHandle = (ExecutorHandle)e;
                Typeface typeface = (Typeface)f;
                executorHandle.applyTypeface(typeface);
                return;
            default:
                SparseArrayHolder holder = (SparseArrayHolder)e;
                LongSparseArray longSparseArray = (LongSparseArray)f;
                SparseArrays.apply(holder, longSparseArray);
                return;
        }
    }

    /**
     * A convenience constructor that fixes mode 6 and stores its arguments in the slots that case
     * 6 reads.
     */
    public a_2(Activity activity, Runnable runnable) {
        this.d = 6;
        this.f = activity;
        this.e = runnable;
    }
}
