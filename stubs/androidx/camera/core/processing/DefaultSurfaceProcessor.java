// Stand-in for CameraX camera-core's DefaultSurfaceProcessor (internal), on its GL thread without a GL renderer.
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class DefaultSurfaceProcessor {
    private final HandlerThread mGlThread = new HandlerThread("GL Thread");
    private final Executor mGlExecutor;
    private final Map<SurfaceOutput, Surface> mOutputSurfaces = new LinkedHashMap<>();
    private final List<PendingSnapshot> mPendingSnapshots = new ArrayList<>();
    private int mInputSurfaceCount;
    private boolean mIsReleaseRequested;

    public DefaultSurfaceProcessor(DynamicRange dynamicRange) {
        mGlThread.start();
        mGlExecutor = new Handler(mGlThread.getLooper())::post;
        CallbackToFutureAdapter.<Void>getFuture(completer -> {
            executeSafely(() -> i(this, dynamicRange, ShaderProvider.DEFAULT, completer), () -> e(completer));
            return "Init GlRenderer";
        });
    }

    private void executeSafely(Runnable task, Runnable onFailure) {
        mGlExecutor.execute(() -> l(this, task, onFailure));
    }

    private void checkReadyToRelease() {
        if (mIsReleaseRequested && mInputSurfaceCount == 0) {
            for (SurfaceOutput surfaceOutput : mOutputSurfaces.keySet()) {
                surfaceOutput.close();
            }
            mOutputSurfaces.clear();
            for (PendingSnapshot snapshot : mPendingSnapshots) {
                e(snapshot.mCompleter);
            }
            mPendingSnapshots.clear();
            mGlThread.quitSafely();
        }
    }

    public static void a() {
    }

    public static Object b(DefaultSurfaceProcessor processor, int jpegQuality, int rotationDegrees,
            CallbackToFutureAdapter.Completer<Void> completer) {
        PendingSnapshot snapshot = new PendingSnapshot(jpegQuality, rotationDegrees, completer);
        processor.executeSafely(() -> f(processor, snapshot), () -> e(completer));
        return "DefaultSurfaceProcessor#snapshot";
    }

    public static void d(DefaultSurfaceProcessor processor, SurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        Surface surface = new Surface(surfaceTexture);
        processor.mInputSurfaceCount++;
        request.provideSurface(surface, processor.mGlExecutor, result -> {
            surfaceTexture.release();
            surface.release();
            processor.mInputSurfaceCount--;
            processor.checkReadyToRelease();
        });
    }

    public static void e(CallbackToFutureAdapter.Completer<Void> completer) {
        completer.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
    }

    public static void f(DefaultSurfaceProcessor processor, PendingSnapshot snapshot) {
        processor.mPendingSnapshots.add(snapshot);
    }

    public static void h(DefaultSurfaceProcessor processor) {
        processor.mIsReleaseRequested = true;
        processor.checkReadyToRelease();
    }

    public static void i(DefaultSurfaceProcessor processor, DynamicRange dynamicRange, ShaderProvider shaderProvider,
            CallbackToFutureAdapter.Completer<Void> completer) {
        completer.set(null);
    }

    public static void k(DefaultSurfaceProcessor processor, SurfaceOutput surfaceOutput) {
        Surface surface = surfaceOutput.getSurface(processor.mGlExecutor, event -> {
            surfaceOutput.close();
            processor.mOutputSurfaces.remove(surfaceOutput);
        });
        processor.mOutputSurfaces.put(surfaceOutput, surface);
    }

    public static void l(DefaultSurfaceProcessor processor, Runnable task, Runnable onFailure) {
        if (processor.mIsReleaseRequested) {
            onFailure.run();
        } else {
            task.run();
        }
    }

    public static final class PendingSnapshot {
        final int mJpegQuality;
        final int mRotationDegrees;
        final CallbackToFutureAdapter.Completer<Void> mCompleter;

        PendingSnapshot(int jpegQuality, int rotationDegrees, CallbackToFutureAdapter.Completer<Void> completer) {
            mJpegQuality = jpegQuality;
            mRotationDegrees = rotationDegrees;
            mCompleter = completer;
        }
    }
}
