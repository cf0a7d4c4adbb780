/*
 * Holds a device and its state-callback wrapper so one device state event can be queued on an
 * executor. run() passes the wrapper and device unchanged to a static method on
 * CameraDeviceCompat.StateCallbackExecutorWrapper.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

/**
 * Dispatches one of three device state callbacks, chosen by index.
 */
public final class DeviceStateCallbackRunnable implements Runnable {
    public final CameraDevice device;
    public final int index;
    public final CameraDeviceCompat.StateCallbackExecutorWrapper wrapper;

    public DeviceStateCallbackRunnable(CameraDeviceCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraDevice cameraDevice, int index) {
        this.index = index;
        this.wrapper = stateCallbackExecutorWrapper;
        this.device = cameraDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        CameraDeviceCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.wrapper;
        CameraDevice cameraDevice = this.device;
        // Index 0 calls onOpened and 1 calls onDisconnected. Any other value, such as 2 or -1,
        // calls onClosed, so an index outside 0 and 1 is delivered as a close rather than
        // rejected.
        switch (index) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.onOpened(stateCallbackExecutorWrapper, cameraDevice);
                return;
            case 1:
                CameraDeviceCompat.StateCallbackExecutorWrapper.onDisconnected(stateCallbackExecutorWrapper, cameraDevice);
                return;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.onClosed(stateCallbackExecutorWrapper, cameraDevice);
                return;
        }
    }
}
