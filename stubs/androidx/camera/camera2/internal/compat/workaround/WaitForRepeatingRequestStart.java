// Stand-in for CameraX camera-camera2's WaitForRepeatingRequestStart (internal): its session-opening step.
package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class WaitForRepeatingRequestStart {
    public static ListenableFuture<Void> openCaptureSession(OpenCaptureSession openCaptureSession,
            CameraDevice cameraDevice, SessionConfigurationCompat sessionConfigurationCompat,
            List<DeferrableSurface> deferrableSurfaces, List<?> openedBlockers) {
        // openedBlockers is ignored and the session opens at once; CameraX may first wait for
        // those sessions.
        return openCaptureSession.run(cameraDevice, sessionConfigurationCompat, deferrableSurfaces);
    }

    public interface OpenCaptureSession {
        ListenableFuture<Void> run(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfigurationCompat,
                List<DeferrableSurface> deferrableSurfaces);
    }
}
