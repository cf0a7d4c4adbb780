// Stand-in for CameraX camera-core's CaptureNode (internal): takes the camera's images for the current request.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

public class CaptureNode implements Node<Consumer<ImageProxy>, ProcessingRequest> {
    private Consumer<ImageProxy> mImageEdge;
    private ProcessingRequest mCurrentRequest;

    @Override
    public ProcessingRequest transform(Consumer<ImageProxy> imageEdge) {
        mImageEdge = imageEdge;
        return mCurrentRequest;
    }

    @Override
    public void release() {
        mImageEdge = null;
    }

    public void onRequestAvailable(ProcessingRequest request) {
        mCurrentRequest = request;
    }

    public void sendCaptureError(ImageCaptureException error) {
        if (mCurrentRequest != null) {
            mCurrentRequest.onCaptureFailure(error);
        }
    }

    public static void a(CaptureNode node, ImageReaderProxy imageReader) {
        try {
            ImageProxy image = imageReader.acquireLatestImage();
            if (image != null) {
                node.mImageEdge.accept(image);
            } else {
                node.sendCaptureError(new ImageCaptureException(
                        ImageCaptureException.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", null));
            }
        } catch (IllegalStateException e) {
            node.sendCaptureError(new ImageCaptureException(
                    ImageCaptureException.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", e));
        }
    }
}
