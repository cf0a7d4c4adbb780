// Stand-in for CameraX camera-camera2's CameraDeviceCompat (internal): its executor wrapper's callback bodies.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCompat {
    /**
     * CameraX's wrapper runs each callback on its executor; here every call goes straight to the
     * wrapped callback.
     */
    static final class StateCallbackExecutorWrapper {
        final CameraDevice.StateCallback mWrappedCallback;

        StateCallbackExecutorWrapper(CameraDevice.StateCallback wrappedCallback) {
            mWrappedCallback = wrappedCallback;
        }

        static void onOpened(StateCallbackExecutorWrapper wrapper, CameraDevice device) {
            wrapper.mWrappedCallback.onOpened(device);
        }

        static void onDisconnected(StateCallbackExecutorWrapper wrapper, CameraDevice device) {
            wrapper.mWrappedCallback.onDisconnected(device);
        }

        static void onClosed(StateCallbackExecutorWrapper wrapper, CameraDevice device) {
            wrapper.mWrappedCallback.onClosed(device);
        }

        static void onError(StateCallbackExecutorWrapper wrapper, CameraDevice device, int error) {
            wrapper.mWrappedCallback.onError(device, error);
        }
    }
}
