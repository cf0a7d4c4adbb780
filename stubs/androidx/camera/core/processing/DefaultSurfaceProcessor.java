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
            executeSafely(() -> initGlRenderer(this, dynamicRange, ShaderProvider.DEFAULT, completer),
                    () -> failRendererNotReady(completer));
            return "Init GlRenderer";
        });
    }

    private void executeSafely(Runnable task, Runnable onFailure) {
        mGlExecutor.execute(() -> runUnlessReleased(this, task, onFailure));
    }

    private void checkReadyToRelease() {
        if (mIsReleaseRequested && mInputSurfaceCount == 0) {
            for (SurfaceOutput surfaceOutput : mOutputSurfaces.keySet()) {
                surfaceOutput.close();
            }
            mOutputSurfaces.clear();
            for (PendingSnapshot snapshot : mPendingSnapshots) {
                failRendererNotReady(snapshot.mCompleter);
            }
            mPendingSnapshots.clear();
            mGlThread.quitSafely();
        }
    }

    public static void doNothing() {
    }

    public static Object requestSnapshot(DefaultSurfaceProcessor processor, int jpegQuality, int rotationDegrees,
            CallbackToFutureAdapter.Completer<Void> completer) {
        PendingSnapshot snapshot = new PendingSnapshot(jpegQuality, rotationDegrees, completer);
        processor.executeSafely(() -> addPendingSnapshot(processor, snapshot), () -> failRendererNotReady(completer));
        return "DefaultSurfaceProcessor#snapshot";
    }

    public static void onInputSurface(DefaultSurfaceProcessor processor, SurfaceRequest request) {
        // No frames are drawn. The input SurfaceTexture uses texture name 0 and has no frame
        // listener. The CameraX processor attaches a GL texture and renders every input frame into
        // each output.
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

    public static void failRendererNotReady(CallbackToFutureAdapter.Completer<Void> completer) {
        completer.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
    }

    /**
     * Snapshots are only queued here, and they are failed on release without ever being taken. The
     * CameraX processor captures the next rendered frame as a JPEG.
     */
    public static void addPendingSnapshot(DefaultSurfaceProcessor processor, PendingSnapshot snapshot) {
        processor.mPendingSnapshots.add(snapshot);
    }

    public static void requestRelease(DefaultSurfaceProcessor processor) {
        processor.mIsReleaseRequested = true;
        processor.checkReadyToRelease();
    }

    public static void initGlRenderer(DefaultSurfaceProcessor processor, DynamicRange dynamicRange,
            ShaderProvider shaderProvider, CallbackToFutureAdapter.Completer<Void> completer) {
        // Completes at once without creating any OpenGL renderer. CameraX first initializes one on
        // the GL thread.
        completer.set(null);
    }

    public static void onOutputSurface(DefaultSurfaceProcessor processor, SurfaceOutput surfaceOutput) {
        Surface surface = surfaceOutput.getSurface(processor.mGlExecutor, event -> {
            surfaceOutput.close();
            processor.mOutputSurfaces.remove(surfaceOutput);
        });
        processor.mOutputSurfaces.put(surfaceOutput, surface);
    }

    public static void runUnlessReleased(DefaultSurfaceProcessor processor, Runnable task, Runnable onFailure) {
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
