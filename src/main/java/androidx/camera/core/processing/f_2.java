package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

import java.util.List;

/**
 * Dispatching task carrying three operands; kind 0 sets up the surface processor, any other value
 * runs the Firestore call.
 */
public final class f_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public f_2(Object target, Object first, Object second, Object third, int kind) {
        this.d = kind;
        this.e = target;
        this.f = first;
        this.g = second;
        this.h = third;
    }

    @Override
    public final void run() {
        int kind;
        Object target;
        kind = this.d;
        target = this.e;
        Object first;
        Object second;
        Object third;
        // Every kind reads all three operands; only the casts, and so the accepted types, differ.
        switch (kind) {
            case 0:
                first = this.f;
                second = this.g;
                third = this.h;
                DefaultSurfaceProcessor.i(
                        (DefaultSurfaceProcessor) target,
                        (DynamicRange) first,
                        (ShaderProvider) second,
                        (CallbackToFutureAdapter.Completer) third);
                return;
            default:
                first = this.f;
                second = this.g;
                third = this.h;
                FirestoreClient.k(
                        (FirestoreClient) target,
                        (Query) first,
                        (List) second,
                        (TaskCompletionSource) third);
                return;
        }
    }
}
