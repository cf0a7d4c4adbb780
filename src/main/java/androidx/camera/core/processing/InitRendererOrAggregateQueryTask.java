/*
 * Holds a target and three arguments and, when run, passes them to one of two static calls chosen
 * by kind. Kind 0 initialises the GL renderer of a DefaultSurfaceProcessor from a dynamic range, a
 * shader provider and a completer. Any other kind runs a Firestore aggregate query from a Query, a
 * List and a TaskCompletionSource. The fields are set once in the constructor and cast only inside
 * run, so their types must match the kind they were built with.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

import java.util.List;

public final class InitRendererOrAggregateQueryTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public InitRendererOrAggregateQueryTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind;
        Object target;
        kind = this.kind;
        target = this.target;
        Object first;
        Object second;
        Object third;
        // Only 0 is tested, so every other kind value, not just 1, takes the Firestore branch.
        switch (kind) {
            case 0:
                first = this.first;
                second = this.second;
                third = this.third;
                // run returns nothing, so any outcome of this call can reach the caller only
                // through the completer passed as third.
                DefaultSurfaceProcessor.initGlRenderer(
                        (DefaultSurfaceProcessor) target,
                        (DynamicRange) first,
                        (ShaderProvider) second,
                        (CallbackToFutureAdapter.Completer) third);
                return;
            default:
                first = this.first;
                second = this.second;
                third = this.third;
                // As in the other branch, the result is not returned but can only surface through
                // the TaskCompletionSource given as third.
                FirestoreClient.runAggregateQuery(
                        (FirestoreClient) target,
                        (Query) first,
                        (List) second,
                        (TaskCompletionSource) third);
                return;
        }
    }
}
