/*
 * Packages one capture callback so an executor can run it later. The constructor stores the
 * wrapper, session, request and a result object. run() passes all four to one of three static
 * methods on CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper. Every field is final and
 * set once, so a queued instance cannot change between construction and run().
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * One Runnable that covers three capture callbacks; kind picks which one runs, and the type of
 * result has to match it.
 */
public final class CaptureResultCallbackRunnable implements Runnable {
    public final int kind;
    public final Object result;
    public final CaptureRequest request;
    public final CameraCaptureSession session;
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper;

    /**
     * Argument order differs from field order: kind comes last but is declared first, and result
     * comes fourth but is declared second.
     */
    public CaptureResultCallbackRunnable(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper captureCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Object result, int kind) {
        this.kind = kind;
        this.wrapper = captureCallbackExecutorWrapper;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper captureCallbackExecutorWrapper = this.wrapper;
        Object result = this.result;
        CameraCaptureSession cameraCaptureSession = this.session;
        CaptureRequest captureRequest = this.request;
        // kind 0 calls onCaptureCompleted and 1 calls onCaptureProgressed. Every other value,
        // including negatives, calls onCaptureFailed: for example, kind 7 with a CaptureFailure
        // result reaches onCaptureFailed.
        switch (kind) {
            case 0:
                // The cast runs only when the executor runs this task, so a result of the wrong
                // type throws ClassCastException then and not at construction. A null result
                // passes the cast and is forwarded as null.
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.onCaptureCompleted(captureCallbackExecutorWrapper, cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            case 1:
                CaptureResult captureResult = (CaptureResult) result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.onCaptureProgressed(captureCallbackExecutorWrapper, cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                CaptureFailure captureFailure = (CaptureFailure) result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.onCaptureFailed(captureCallbackExecutorWrapper, cameraCaptureSession, captureRequest, captureFailure);
                return;
        }
    }
}
