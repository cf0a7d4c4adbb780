// Stand-in for CameraX camera-core's SurfaceOutputImpl (internal): an output Surface and its close future.
package androidx.camera.core.processing;

import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class SurfaceOutputImpl implements SurfaceOutput {
    private final Surface mSurface;
    private final AtomicReference<Consumer<Event>> mEventListener = new AtomicReference<>();
    private CallbackToFutureAdapter.Completer<Void> mCloseFutureCompleter;

    public SurfaceOutputImpl(Surface surface) {
        mSurface = surface;
        CallbackToFutureAdapter.<Void>getFuture(completer -> resolveCloseFuture(this, completer));
    }

    @Override
    public Surface getSurface(Executor executor, Consumer<Event> listener) {
        // The executor is dropped here; CameraX delivers close events on it.
        mEventListener.set(listener);
        return mSurface;
    }

    @Override
    public void close() {
        mCloseFutureCompleter.set(null);
    }

    public static Object resolveCloseFuture(SurfaceOutputImpl output,
            CallbackToFutureAdapter.Completer<Void> completer) {
        output.mCloseFutureCompleter = completer;
        return "SurfaceOutputImpl close future complete";
    }

    public static void requestClose(SurfaceOutputImpl output, AtomicReference<Consumer<Event>> eventListener) {
        eventListener.get().accept(Event.of(Event.EVENT_REQUEST_CLOSE, output));
    }
}
