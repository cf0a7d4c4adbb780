package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/**
 * Shared Runnable for session and device callbacks that carry an int; mode chooses the target
 * wrapper type.
 */
public final class AbortedOrErrorCallbackRunnable implements Runnable {
    public final AutoCloseable sessionOrDevice;
    public final int code;
    public final int mode;
    public final Object target;

    /**
     * code is passed through to the callback unchanged, and mode selects the branch.
     */
    public AbortedOrErrorCallbackRunnable(Object target, AutoCloseable autoCloseable, int code, int mode) {
        this.mode = mode;
        this.target = target;
        this.sessionOrDevice = autoCloseable;
        this.code = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int code = this.code;
        AutoCloseable autoCloseable = this.sessionOrDevice;
        Object target = this.target;
        // Mode 0 expects target to be a capture-session wrapper and sessionOrDevice to be a
        // CameraCaptureSession. Any other mode expects a device wrapper and a CameraDevice, so a
        // mismatch fails with a cast error.
        switch (mode) {
            // Mode 0 hands code to onCaptureSequenceAborted, where the platform callback treats
            // the int as the sequence id.
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.onCaptureSequenceAborted((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) target, (CameraCaptureSession) autoCloseable, code);
                return;
            // Every nonzero mode, negatives included, ends up here and passes code unchanged to
            // onError as the error value.
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.onError((CameraDeviceCompat.StateCallbackExecutorWrapper) target, (CameraDevice) autoCloseable, code);
                return;
        }
    }
}
