// Stand-in for CameraX camera-core's SurfaceProcessorWithExecutor (internal): hands surfaces to a processor.
package androidx.camera.core.processing;

import android.util.Log;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public class SurfaceProcessorWithExecutor {
    private static final String TAG = "SurfaceProcessor";
    private final SurfaceProcessor mSurfaceProcessor;
    private final Consumer<Throwable> mErrorListener;

    public SurfaceProcessorWithExecutor(SurfaceProcessor surfaceProcessor, Consumer<Throwable> errorListener) {
        mSurfaceProcessor = surfaceProcessor;
        mErrorListener = errorListener;
    }

    /**
     * This and onOutputSurface call the processor on the caller's thread. The CameraX wrapper
     * posts each call to the effect's executor.
     */
    public static void onInputSurface(SurfaceProcessorWithExecutor processor, SurfaceRequest request) {
        try {
            processor.mSurfaceProcessor.onInputSurface(request);
        } catch (ProcessingException e) {
            Log.e(TAG, "Failed to setup SurfaceProcessor input.", e);
            processor.mErrorListener.accept(e);
        }
    }

    public static void onOutputSurface(SurfaceProcessorWithExecutor processor, SurfaceOutput surfaceOutput) {
        try {
            processor.mSurfaceProcessor.onOutputSurface(surfaceOutput);
        } catch (ProcessingException e) {
            Log.e(TAG, "Failed to setup SurfaceProcessor output.", e);
            processor.mErrorListener.accept(e);
        }
    }
}
