// Stand-in for CameraX camera-camera2's CameraDeviceCompat (internal): its executor wrapper's callback bodies.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCompat {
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
