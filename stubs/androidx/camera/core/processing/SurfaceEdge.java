// Stand-in for CameraX camera-core's SurfaceEdge (internal): a surface between nodes, invalidated or closed.
package androidx.camera.core.processing;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public class SurfaceEdge {
    private SettableSurface mSettableSurface = new SettableSurface();
    private boolean mClosed;
    private int mRotationDegrees;

    public DeferrableSurface getDeferrableSurface() {
        return mSettableSurface;
    }

    /**
     * Only stores the rotation. targetRotation is ignored and no listener hears of the change,
     * unlike the CameraX edge.
     */
    public void updateTransformation(int rotationDegrees, int targetRotation) {
        mRotationDegrees = rotationDegrees;
    }

    public void close() {
        mClosed = true;
        mSettableSurface.close();
    }

    public void invalidate() {
        mSettableSurface.close();
        mSettableSurface = new SettableSurface();
    }

    public static void closeEdge(SurfaceEdge edge) {
        edge.close();
    }

    public static void invalidateUnlessClosed(SurfaceEdge edge) {
        if (!edge.mClosed) {
            edge.invalidate();
        }
    }

    public static void invalidateOnMainThread(SurfaceEdge edge) {
        new Handler(Looper.getMainLooper()).post(() -> invalidateUnlessClosed(edge));
    }

    public static class SettableSurface extends DeferrableSurface {
        private CallbackToFutureAdapter.Completer<Surface> mCompleter;
        private final ListenableFuture<Surface> mSurfaceFuture =
                CallbackToFutureAdapter.getFuture(completer -> resolveSurfaceFuture(this, completer));

        @Override
        public ListenableFuture<Surface> getSurface() {
            return mSurfaceFuture;
        }

        /**
         * Completes the future with a plain Surface; the CameraX setProvider takes a
         * DeferrableSurface instead.
         */
        public void setProvider(Surface surface) {
            mCompleter.set(surface);
        }

        public static Object resolveSurfaceFuture(SettableSurface surface,
                CallbackToFutureAdapter.Completer<Surface> completer) {
            surface.mCompleter = completer;
            return "SettableFuture hashCode: " + surface.hashCode();
        }
    }
}
