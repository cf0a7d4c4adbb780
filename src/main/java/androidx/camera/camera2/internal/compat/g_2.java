package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/**
 * Shared Runnable for session and device callbacks that carry an int; d chooses the target wrapper
 * type.
 */
public final class g_2 implements Runnable {
    public final AutoCloseable g;
    public final int e;
    public final int d;
    public final Object f;

    /**
     * code is passed through to the callback unchanged, and mode selects the branch.
     */
    public g_2(Object target, AutoCloseable autoCloseable, int code, int mode) {
        this.d = mode;
        this.f = target;
        this.g = autoCloseable;
        this.e = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.d;
        int code = this.e;
        AutoCloseable autoCloseable = this.g;
        Object target = this.f;
        // Mode 0 expects f to be a capture-session wrapper and g to be a CameraCaptureSession. Any
        // other mode expects a device wrapper and a CameraDevice, so a mismatch fails with a cast
        // error.
        switch (i) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.a((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) target, (CameraCaptureSession) autoCloseable, code);
                return;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.b((CameraDeviceCompat.StateCallbackExecutorWrapper) target, (CameraDevice) autoCloseable, code);
                return;
        }
    }
}
