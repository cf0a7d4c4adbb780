// Stand-in for CameraX camera-camera2's SessionConfigurationCompat (internal): a capture session's configuration.
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.SessionConfiguration;

public final class SessionConfigurationCompat {
    final SessionConfiguration mSessionConfiguration;

    public SessionConfigurationCompat(SessionConfiguration sessionConfiguration) {
        mSessionConfiguration = sessionConfiguration;
    }
}
