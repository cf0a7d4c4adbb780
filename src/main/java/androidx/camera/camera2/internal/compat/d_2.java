package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * One Runnable that covers three capture callbacks; d picks which one runs, and the type of h has
 * to match it.
 */
public final class d_2 implements Runnable {
    public final int d;
    public final Object h;
    public final CaptureRequest g;
    public final CameraCaptureSession f;
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper e;

    /**
     * Argument order differs from field order: i is stored as d, and result is stored as h.
     */
    public d_2(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper captureCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Object result, int i) {
        this.d = i;
        this.e = captureCallbackExecutorWrapper;
        this.f = cameraCaptureSession;
        this.g = captureRequest;
        this.h = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.d;
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper captureCallbackExecutorWrapper = this.e;
        Object result = this.h;
        CameraCaptureSession cameraCaptureSession = this.f;
        CaptureRequest captureRequest = this.g;
        // 0 means completed (TotalCaptureResult), 1 means progressed (CaptureResult), and any
        // other value means failed (CaptureFailure). A wrong pairing throws ClassCastException
        // when run, not when built.
        switch (i) {
            case 0:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.f(captureCallbackExecutorWrapper, cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            case 1:
                CaptureResult captureResult = (CaptureResult) result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.g(captureCallbackExecutorWrapper, cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                CaptureFailure captureFailure = (CaptureFailure) result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.c(captureCallbackExecutorWrapper, cameraCaptureSession, captureRequest, captureFailure);
                return;
        }
    }
}
