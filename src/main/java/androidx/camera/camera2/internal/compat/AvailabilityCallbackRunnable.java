/*
 * Runnable that captures a wrapper, a camera id and a kind at construction and, when run, passes
 * the id to one of two static handlers on that wrapper.
 */
package androidx.camera.camera2.internal.compat;

/**
 * Forwards a camera id to an availability callback, with the branch chosen by kind.
 */
public final class AvailabilityCallbackRunnable implements Runnable {
    public final String cameraId;
    public final int kind;
    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper;

    /**
     * Nothing is checked here, so a null wrapper or camera id is stored and later passed on as it
     * is.
     */
    public AvailabilityCallbackRunnable(CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityCallbackExecutorWrapper, String cameraId, int kind) {
        this.kind = kind;
        this.wrapper = availabilityCallbackExecutorWrapper;
        this.cameraId = cameraId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityCallbackExecutorWrapper = this.wrapper;
        String str = this.cameraId;
        // Kind 0 reports the camera as available, and every other value, not only 1, reports it
        // unavailable.
        switch (kind) {
            case 0:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.onCameraAvailable(availabilityCallbackExecutorWrapper, str);
                return;
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.onCameraUnavailable(availabilityCallbackExecutorWrapper, str);
                return;
        }
    }
}
