/*
 * Resolves a future by handing the adapter's completer, the target processor and two stored ints
 * to DefaultSurfaceProcessor.requestSnapshot and returning its result.
 */
package app.util;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceProcessorCompleter implements CallbackToFutureAdapter.Resolver {
    public final Object target;
    public final int nonce;
    public final int index;

    /**
     * The second argument is stored in nonce and the third in index, and attachCompleter passes
     * nonce before index, so requestSnapshot receives them in constructor order.
     */
    public SurfaceProcessorCompleter(Object target, int index, int nonce) {
        this.target = target;
        this.nonce = index;
        this.index = nonce;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.requestSnapshot((DefaultSurfaceProcessor) this.target, this.nonce, this.index, completer);
    }
}
