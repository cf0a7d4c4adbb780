package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Dispatches one of six session state callbacks; d is the index.
 */
public final class h implements Runnable {
    public final int d;
    public final CameraCaptureSession f;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper e;

    public h(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, int i) {
        this.d = i;
        this.e = stateCallbackExecutorWrapper;
        this.f = cameraCaptureSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.d;
        CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.e;
        CameraCaptureSession cameraCaptureSession = this.f;
        // Cases 0 to 4 map to fixed helpers, and every other value, including negative ones, falls
        // through to c. Renumbering these cases changes which callback existing callers reach.
        switch (i) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.f(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 1:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.b(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 2:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.a(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 3:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.g(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 4:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.e(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.c(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
        }
    }
}
