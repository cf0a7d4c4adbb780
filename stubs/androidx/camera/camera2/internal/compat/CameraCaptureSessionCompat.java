// Stand-in for CameraX camera-camera2's CameraCaptureSessionCompat (internal): its executor wrappers' callback bodies.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CameraCaptureSessionCompat {
    /**
     * CameraX's wrapper extends CaptureCallback and posts each callback to an executor; this one
     * holds no executor, so its static methods call the wrapped callback at once on the caller's
     * thread.
     */
    static final class CaptureCallbackExecutorWrapper {
        final CameraCaptureSession.CaptureCallback mWrappedCallback;

        CaptureCallbackExecutorWrapper(CameraCaptureSession.CaptureCallback wrappedCallback) {
            mWrappedCallback = wrappedCallback;
        }

        static void onCaptureCompleted(CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session,
                CaptureRequest request, TotalCaptureResult result) {
            wrapper.mWrappedCallback.onCaptureCompleted(session, request, result);
        }

        static void onCaptureProgressed(CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session,
                CaptureRequest request, CaptureResult partialResult) {
            wrapper.mWrappedCallback.onCaptureProgressed(session, request, partialResult);
        }

        static void onCaptureFailed(CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session,
                CaptureRequest request, CaptureFailure failure) {
            wrapper.mWrappedCallback.onCaptureFailed(session, request, failure);
        }

        static void onCaptureSequenceAborted(CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session,
                int sequenceId) {
            wrapper.mWrappedCallback.onCaptureSequenceAborted(session, sequenceId);
        }
    }

    /**
     * Same for the state callbacks: there is no executor, and each call goes straight through.
     */
    static final class StateCallbackExecutorWrapper {
        final CameraCaptureSession.StateCallback mWrappedCallback;

        StateCallbackExecutorWrapper(CameraCaptureSession.StateCallback wrappedCallback) {
            mWrappedCallback = wrappedCallback;
        }

        static void onConfigured(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
            wrapper.mWrappedCallback.onConfigured(session);
        }

        static void onConfigureFailed(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
            wrapper.mWrappedCallback.onConfigureFailed(session);
        }

        static void onReady(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
            wrapper.mWrappedCallback.onReady(session);
        }

        static void onActive(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
            wrapper.mWrappedCallback.onActive(session);
        }

        static void onCaptureQueueEmpty(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
            wrapper.mWrappedCallback.onCaptureQueueEmpty(session);
        }

        static void onClosed(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
            wrapper.mWrappedCallback.onClosed(session);
        }
    }
}
