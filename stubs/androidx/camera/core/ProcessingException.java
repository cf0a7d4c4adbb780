// Stand-in for CameraX camera-core's ProcessingException.
package androidx.camera.core;

public class ProcessingException extends Exception {
    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
