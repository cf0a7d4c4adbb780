package androidx.camera.camera2.internal.compat;

/**
 * Forwards a camera id to an availability callback, with the branch chosen by d.
 */
public final class k_2 implements Runnable {
    public final String f;
    public final int d;
    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper e;

    public k_2(CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityCallbackExecutorWrapper, String cameraId, int i) {
        this.d = i;
        this.e = availabilityCallbackExecutorWrapper;
        this.f = cameraId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.d;
        CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityCallbackExecutorWrapper = this.e;
        String str = this.f;
        // Only 0 goes to a; every other value goes to c.
        switch (i) {
            case 0:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.a(availabilityCallbackExecutorWrapper, str);
                return;
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.c(availabilityCallbackExecutorWrapper, str);
                return;
        }
    }
}
