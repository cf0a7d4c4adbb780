// Stand-in for CameraX camera-core's InternalImageProcessor (internal): runs an ImageProcessor into a completer.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public class InternalImageProcessor {
    private final ImageProcessor mImageProcessor;
    private final Consumer<Throwable> mErrorListener;

    public InternalImageProcessor(ImageProcessor imageProcessor, Consumer<Throwable> errorListener) {
        mImageProcessor = imageProcessor;
        mErrorListener = errorListener;
    }

    /**
     * Runs process on the calling thread; CameraX runs it on the effect's executor.
     */
    public static void processRequest(InternalImageProcessor processor, ImageProcessor.Request request,
            CallbackToFutureAdapter.Completer<ImageProcessor.Response> completer) {
        try {
            completer.set(processor.mImageProcessor.process(request));
        } catch (Exception e) {
            processor.mErrorListener.accept(e);
            completer.setException(e);
        }
    }
}
