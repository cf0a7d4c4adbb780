package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Task with two operands; the last branch takes its flag as the target rather than an owning
 * object.
 */
public final class c_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;
    public final Object g;

    public c_2(Object target, Object first, Object second, int kind) {
        this.d = kind;
        this.e = target;
        this.f = first;
        this.g = second;
    }

    @Override
    public final void run() {
        int kind = this.d;
        Object target = this.e;
        Object first = this.f;
        Object second = this.g;
        switch (kind) {
            case 0:
                Recorder.f(
                        (Recorder) target,
                        (SurfaceRequest) first,
                        (Timebase) second);
                return;
            case 1:
                Recorder.d(
                        (Recorder) target,
                        (SurfaceRequest) first,
                        (Timebase) second);
                return;
            default:
                VideoCapture.e(
                        (AtomicBoolean) target,
                        (SessionConfig.Builder) first,
                        (CameraCaptureCallback) second);
                return;
        }
    }
}
