// Stand-in for CameraX camera-core's UseCase: what ProcessCameraProvider binds to a lifecycle.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public abstract class UseCase {
    public void onBind(LifecycleOwner owner) {
    }

    public void onUnbind() {
    }
}
