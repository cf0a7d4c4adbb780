// Stand-in for CameraX camera-core's CameraCaptureCallback (internal): told of each completed capture's tag.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
    public void onCaptureCompleted(Object tag) {
    }
}
