// Stand-in for CameraX camera-core's ImageCaptureException.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public static final int ERROR_CAPTURE_FAILED = 2;
    /**
     * No getImageCaptureError getter here, unlike CameraX.
     */
    private final int mImageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        mImageCaptureError = imageCaptureError;
    }
}
