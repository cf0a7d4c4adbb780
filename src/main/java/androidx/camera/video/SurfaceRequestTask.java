/*
 * A Runnable with a target and two arguments for surface request handling. Kinds 0 and 1 pass a
 * SurfaceRequest and a Timebase to Recorder.setSurfaceRequest or Recorder.replaceSurfaceRequest.
 * Any other kind passes an AtomicBoolean, a SessionConfig.Builder and a CameraCaptureCallback to
 * VideoCapture.cancelSurfaceUpdateNotifier. All three values are read into locals before the
 * switch and cast only in the chosen branch.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceRequestTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public SurfaceRequestTask(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object first = this.first;
        Object second = this.second;
        // Kinds 0 and 1 take identical argument types, so building with the wrong one of the two
        // raises no cast error and simply calls the other Recorder method.
        switch (kind) {
            case 0:
                Recorder.setSurfaceRequest(
                        (Recorder) target,
                        (SurfaceRequest) first,
                        (Timebase) second);
                return;
            case 1:
                Recorder.replaceSurfaceRequest(
                        (Recorder) target,
                        (SurfaceRequest) first,
                        (Timebase) second);
                return;
            default:
                // Here target is an AtomicBoolean rather than an owning object, and it is handed
                // to the helper with the builder and callback.
                VideoCapture.cancelSurfaceUpdateNotifier(
                        (AtomicBoolean) target,
                        (SessionConfig.Builder) first,
                        (CameraCaptureCallback) second);
                return;
        }
    }
}
