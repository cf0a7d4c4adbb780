// Stand-in for CameraX camera-camera2's CameraDeviceCompat (internal): the bodies its state-callback executor
// wrapper posts, each handing one callback on to the wrapped callback.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCompat {
    private CameraDeviceCompat() {
    }

    static final class StateCallbackExecutorWrapper {
        final CameraDevice.StateCallback mWrappedCallback;

        StateCallbackExecutorWrapper(CameraDevice.StateCallback wrappedCallback) {
            mWrappedCallback = wrappedCallback;
        }

        static void c(StateCallbackExecutorWrapper w, CameraDevice device) {
            w.mWrappedCallback.onOpened(device);
        }

        static void a(StateCallbackExecutorWrapper w, CameraDevice device) {
            w.mWrappedCallback.onDisconnected(device);
        }

        static void d(StateCallbackExecutorWrapper w, CameraDevice device) {
            w.mWrappedCallback.onClosed(device);
        }

        static void b(StateCallbackExecutorWrapper w, CameraDevice device, int error) {
            w.mWrappedCallback.onError(device, error);
        }
    }
}
