/*
 * Acts as two unrelated callbacks over the same four untyped fields. As an AsyncFunction it opens
 * a capture session through WaitForRepeatingRequestStart.openCaptureSession. As a Listener it
 * passes a credential change to FirestoreClient.onCredentialChange. Each entry point casts the
 * fields to its own types, so only the entry point that matches the constructor arguments can pass
 * its casts.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionOpenerOrUserListener implements AsyncFunction, Listener {
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * The third argument goes into third and the fourth into fourth, even though the fields are
     * declared in a different order.
     */
    public SessionOpenerOrUserListener(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public ListenableFuture apply(Object value) {
        // The incoming value becomes the last argument, a List, after the third and fourth fields.
        // The resulting future is returned as is.
        return WaitForRepeatingRequestStart.openCaptureSession((WaitForRepeatingRequestStart.OpenCaptureSession) this.first, (CameraDevice) this.second, (SessionConfigurationCompat) this.third, (List) this.fourth, (List) value);
    }

    @Override // com.google.firebase.firestore.util.Listener
    public void onValue(Object value) {
        // Here value is the User. The fields supply, in order, the client, an AtomicBoolean, a
        // TaskCompletionSource and an AsyncQueue.
        FirestoreClient.onCredentialChange((FirestoreClient) this.first, (AtomicBoolean) this.second, (TaskCompletionSource) this.third, (AsyncQueue) this.fourth, (User) value);
    }
}
