/*
 * Single-argument callbacks over two state holders whose roles depend on kind. Kind 0 stores an
 * AppVersionInfo in the first state and sets the second to true. Any other kind stores a Boolean
 * in the first state and applies it to the torch of the CameraManager held in the second.
 */
package app.sync;

import kotlin.Unit;

import androidx.camera.core.Camera;

import androidx.compose.runtime.MutableState;
import app.camera.CameraManager;

import update.AppVersionInfo;

import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function1 {
    public final int kind;
    public final MutableState stateHolder;
    public final MutableState cameraState;

    /**
     * n selects the branch; both states are kept for the instance's lifetime.
     */
    public ToggleAction(MutableState stateHolder, MutableState cameraState, int n) {
        this.kind = n;
        this.stateHolder = stateHolder;
        this.cameraState = cameraState;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean p1Bool;
        switch (this.kind) {
            case 0: {
                AppVersionInfo versionInfo = (AppVersionInfo) p1;
                this.stateHolder.setValue(versionInfo);
                this.cameraState.setValue(true);
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be a non-null Boolean; a null unboxes into
                // NullPointerException before any state changes.
                p1Bool = ((Boolean) p1).booleanValue();
                this.stateHolder.setValue(Boolean.valueOf(p1Bool));
                // With no CameraManager stored, only the boolean state is updated.
                CameraManager cameraManager = (CameraManager) this.cameraState.getValue();
                if (cameraManager != null) {
                    Camera camera = cameraManager.camera;
                    // The torch changes only for a camera with a flash unit; otherwise the state
                    // still records the requested value.
                    if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                        camera.getCameraControl().enableTorch(p1Bool);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
