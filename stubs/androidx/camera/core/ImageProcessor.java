// Stand-in for CameraX camera-core's ImageProcessor (effect post-processing of captured images).
package androidx.camera.core;

public interface ImageProcessor {
    Response process(Request request) throws ProcessingException;

    interface Request {
        ImageProxy getInputImage();
    }

    interface Response {
        ImageProxy getOutputImage();
    }
}
