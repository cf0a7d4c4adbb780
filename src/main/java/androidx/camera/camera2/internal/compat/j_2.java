package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

/**
 * Dispatches one of three device state callbacks, chosen by d.
 */
public final class j_2 implements Runnable {
    public final CameraDevice f;
    public final int d;
    public final CameraDeviceCompat.StateCallbackExecutorWrapper e;

    public j_2(CameraDeviceCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraDevice cameraDevice, int i) {
        this.d = i;
        this.e = stateCallbackExecutorWrapper;
        this.f = cameraDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.d;
        CameraDeviceCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.e;
        CameraDevice cameraDevice = this.f;
        // Values 0 and 1 are explicit, and every other value goes to d. The index is fixed when
        // the Runnable is built.
        switch (i) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.c(stateCallbackExecutorWrapper, cameraDevice);
                return;
            case 1:
                CameraDeviceCompat.StateCallbackExecutorWrapper.a(stateCallbackExecutorWrapper, cameraDevice);
                return;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.d(stateCallbackExecutorWrapper, cameraDevice);
                return;
        }
    }
}
