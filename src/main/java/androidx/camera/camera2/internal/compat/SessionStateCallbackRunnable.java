/*
 * Captures a capture session and its state-callback wrapper so one session state event can be
 * posted to an executor and delivered later by run(). The index set at construction fixes which
 * static method on CameraCaptureSessionCompat.StateCallbackExecutorWrapper receives the wrapper
 * and session; nothing else is passed.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Dispatches one of six session state callbacks; index picks which one.
 */
public final class SessionStateCallbackRunnable implements Runnable {
    public final int index;
    public final CameraCaptureSession session;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper;

    /**
     * References are stored as given and not checked, so a null session reaches the chosen
     * callback as null.
     */
    public SessionStateCallbackRunnable(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, int index) {
        this.index = index;
        this.wrapper = stateCallbackExecutorWrapper;
        this.session = cameraCaptureSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.wrapper;
        CameraCaptureSession cameraCaptureSession = this.session;
        // Indexes 0 to 4 map in order to onConfigured, onConfigureFailed, onReady, onActive and
        // onCaptureQueueEmpty. Every other value, for example 5, 9 or -1, reaches onClosed, so no
        // index is ever rejected.
        switch (index) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.onConfigured(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 1:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.onConfigureFailed(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 2:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.onReady(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 3:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.onActive(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 4:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.onCaptureQueueEmpty(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.onClosed(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
        }
    }
}
