package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * The ListenableFuture that ProcessCameraProvider.getInstance hands out: completed with the provider, it runs each
 * listener on the listener's executor once it is done.
 */
public class CameraProviderFuture<V> extends CompletableFuture<V> implements ListenableFuture<V> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Runs on any completion, value or error; on a future already done, the listener goes to
        // the executor at once.
        whenComplete((value, error) -> executor.execute(listener));
    }
}
