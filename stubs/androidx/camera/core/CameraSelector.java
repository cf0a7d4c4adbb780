// Stand-in for CameraX camera-core's CameraSelector: the back camera is the one camera there is.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
