// Stand-in for CameraX camera-core's SurfaceRequest: a camera's request for a Surface, answered once.
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private boolean mAnswered;

    public synchronized void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        if (mAnswered) {
            executor.execute(() -> resultListener.accept(Result.of(Result.RESULT_SURFACE_ALREADY_PROVIDED, surface)));
            return;
        }
        // The first surface is only recorded and resultListener is never called, where CameraX
        // later reports a result for it.
        mAnswered = true;
    }

    public synchronized boolean willNotProvideSurface() {
        if (mAnswered) {
            return false;
        }
        mAnswered = true;
        return true;
    }

    public static final class Result {
        public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;
        private final int mResultCode;
        private final Surface mSurface;

        private Result(int resultCode, Surface surface) {
            mResultCode = resultCode;
            mSurface = surface;
        }

        static Result of(int resultCode, Surface surface) {
            return new Result(resultCode, surface);
        }

        public int getResultCode() {
            return mResultCode;
        }

        public Surface getSurface() {
            return mSurface;
        }
    }

    public static final class TransformationInfo {
        private final int mRotationDegrees;

        public TransformationInfo(int rotationDegrees) {
            mRotationDegrees = rotationDegrees;
        }

        public int getRotationDegrees() {
            return mRotationDegrees;
        }
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo transformationInfo);
    }
}
