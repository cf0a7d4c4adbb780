// Stand-in for CameraX camera-core's CaptureNode (internal): takes the camera's images for the current request.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

public class CaptureNode implements Node<ImageReaderProxy, ProcessingRequest> {
    private final Consumer<ImageProxy> mImageEdge;
    private ProcessingRequest mCurrentRequest;

    public CaptureNode(Consumer<ImageProxy> imageEdge) {
        mImageEdge = imageEdge;
    }

    public void onRequestAvailable(ProcessingRequest request) {
        mCurrentRequest = request;
    }

    public void sendCaptureError(ImageCaptureException error) {
        if (mCurrentRequest != null) {
            mCurrentRequest.onCaptureFailure(error);
        }
    }

    public static void onImageAvailable(CaptureNode node, ImageReaderProxy imageReader) {
        ImageProxy image = null;
        try {
            image = imageReader.acquireLatestImage();
        } catch (IllegalStateException e) {
            // reported below as a failed capture
        }
        if (image != null) {
            node.mImageEdge.accept(image);
        } else {
            node.sendCaptureError(new ImageCaptureException(
                    ImageCaptureException.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", null));
        }
    }
}
