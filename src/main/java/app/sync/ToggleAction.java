package app.sync;

import base.VoidResult;

import androidx.camera.core.Camera;

import com.prinotia.app.MainActivity;

import app.alert.ActionContext;
import app.camera.CameraManager;

import update.AppVersionInfo;

import functions.KeySelector;

/**
 * Kind 0 stores a VersionInfo; any other kind applies a torch toggle.
 */
public final class ToggleAction implements KeySelector {
    public final int kind;
    public final ActionContext stateHolder;
    public final ActionContext cameraState;

    public ToggleAction(ActionContext stateHolder, ActionContext cameraState, int n) {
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
                int DEFAULT_VALUE2 = MainActivity.DEFAULT_VALUE;
                this.stateHolder.setValue(versionInfo);
                ActionContext actionContext2 = this.cameraState;
                // Under kind 0, cameraState receives a Boolean, while the other kind reads a
                // CameraManager from it, so each kind needs its own holder.
                actionContext2.setValue(true);
                return VoidResult.INSTANCE;
            }
            default: {
                p1Bool = ((Boolean) p1).booleanValue();
                // The flag is stored before the camera check, so it changes even when there is no
                // camera or flash unit.
                this.stateHolder.setValue(Boolean.valueOf(p1Bool));
                CameraManager cameraManager = (CameraManager) this.cameraState.getValue();
                if (cameraManager != null) {
                    Camera camera = cameraManager.camera;
                    if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                        camera.getCameraControl().enableTorch(p1Bool);
                    }
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
