// Stand-in for CameraX camera-camera2's CameraManagerCompat (internal): its executor wrapper's callback bodies.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraManager;

public final class CameraManagerCompat {
    /**
     * Calls go straight through; CameraX's wrapper posts each to an executor.
     */
    static final class AvailabilityCallbackExecutorWrapper {
        final CameraManager.AvailabilityCallback mWrappedCallback;

        AvailabilityCallbackExecutorWrapper(CameraManager.AvailabilityCallback wrappedCallback) {
            mWrappedCallback = wrappedCallback;
        }

        static void onCameraAvailable(AvailabilityCallbackExecutorWrapper wrapper, String cameraId) {
            wrapper.mWrappedCallback.onCameraAvailable(cameraId);
        }

        static void onCameraUnavailable(AvailabilityCallbackExecutorWrapper wrapper, String cameraId) {
            wrapper.mWrappedCallback.onCameraUnavailable(cameraId);
        }
    }
}
