// Stand-in for CameraX camera-lifecycle's ProcessCameraProvider (a device): one back camera, flash unit, torch state.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import concurrent.CameraProviderFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider sInstance = new ProcessCameraProvider();

    private final List<UseCase> mBound = new ArrayList<>();
    private final BackCamera mCamera = new BackCamera();

    private ProcessCameraProvider() {
    }

    /**
     * Completes at once with one shared instance and ignores the context. The CameraX provider
     * completes only after CameraX has initialized.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        CameraProviderFuture<ProcessCameraProvider> future = new CameraProviderFuture<>();
        future.complete(sInstance);
        return future;
    }

    /**
     * Ignores the selector and always returns the one fake camera. CameraX binds the camera the
     * selector picks and throws if none matches.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Collections.addAll(mBound, useCases);
        for (UseCase useCase : useCases) {
            useCase.onBind(lifecycleOwner);
        }
        return mCamera;
    }

    public void unbindAll() {
        for (UseCase useCase : mBound) {
            useCase.onUnbind();
        }
        mBound.clear();
    }

    private static final class BackCamera implements Camera, CameraInfo, CameraControl {
        private final MutableLiveData<Integer> mTorchState = new MutableLiveData<>(TorchState.OFF);

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return mTorchState;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            mTorchState.setValue(torch ? TorchState.ON : TorchState.OFF);
            ResolvableFuture<Void> done = ResolvableFuture.create();
            done.set(null);
            return done;
        }
    }
}
