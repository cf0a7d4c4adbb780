// Stand-in for CameraX camera-camera2's CameraCaptureSessionCompat (internal): its executor wrappers' callback bodies.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CameraCaptureSessionCompat {
    static final class CaptureCallbackExecutorWrapper {
        final CameraCaptureSession.CaptureCallback mWrappedCallback;

        CaptureCallbackExecutorWrapper(CameraCaptureSession.CaptureCallback wrappedCallback) {
            mWrappedCallback = wrappedCallback;
        }

        static void f(CaptureCallbackExecutorWrapper w, CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            w.mWrappedCallback.onCaptureCompleted(session, request, result);
        }

        static void g(CaptureCallbackExecutorWrapper w, CameraCaptureSession session, CaptureRequest request,
                CaptureResult partialResult) {
            w.mWrappedCallback.onCaptureProgressed(session, request, partialResult);
        }

        static void c(CaptureCallbackExecutorWrapper w, CameraCaptureSession session, CaptureRequest request,
                CaptureFailure failure) {
            w.mWrappedCallback.onCaptureFailed(session, request, failure);
        }

        static void a(CaptureCallbackExecutorWrapper w, CameraCaptureSession session, int sequenceId) {
            w.mWrappedCallback.onCaptureSequenceAborted(session, sequenceId);
        }
    }

    static final class StateCallbackExecutorWrapper {
        final CameraCaptureSession.StateCallback mWrappedCallback;

        StateCallbackExecutorWrapper(CameraCaptureSession.StateCallback wrappedCallback) {
            mWrappedCallback = wrappedCallback;
        }

        static void f(StateCallbackExecutorWrapper w, CameraCaptureSession session) {
            w.mWrappedCallback.onConfigured(session);
        }

        static void b(StateCallbackExecutorWrapper w, CameraCaptureSession session) {
            w.mWrappedCallback.onConfigureFailed(session);
        }

        static void a(StateCallbackExecutorWrapper w, CameraCaptureSession session) {
            w.mWrappedCallback.onReady(session);
        }

        static void g(StateCallbackExecutorWrapper w, CameraCaptureSession session) {
            w.mWrappedCallback.onActive(session);
        }

        static void e(StateCallbackExecutorWrapper w, CameraCaptureSession session) {
            w.mWrappedCallback.onCaptureQueueEmpty(session);
        }

        static void c(StateCallbackExecutorWrapper w, CameraCaptureSession session) {
            w.mWrappedCallback.onClosed(session);
        }
    }
}
