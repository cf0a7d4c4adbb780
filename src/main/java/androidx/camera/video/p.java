package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.Encoder;

/**
 * Task selected by kind; the target and argument types differ per branch, so both must match the
 * kind.
 */
public final class p implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;

    public p(int kind, Object target, Object argument) {
        this.d = kind;
        this.e = target;
        this.f = argument;
    }

    @Override
    public final void run() {
        int kind = this.d;
        Object target = this.e;
        // Kinds 0 to 4 are matched exactly; any other value runs the capture's surface handling.
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.f(
                        (Recorder.RecordingRecord) target,
                        (VideoRecordEvent) this.f);
                return;
            case 1:
                VideoCapture$2.a(
                        (VideoCapture$2) target,
                        (SessionConfig.Builder) this.f);
                return;
            case 2:
                VideoEncoderSession.c(
                        (VideoEncoderSession) target,
                        (Surface) this.f);
                return;
            case 3:
                Recorder.h(
                        (Recorder) target,
                        (VideoOutput.SourceState) this.f);
                return;
            case 4:
                Recorder.k(
                        (Recorder) target,
                        (Encoder) this.f);
                return;
            default:
                VideoCapture.c(
                        (VideoCapture) target,
                        (DeferrableSurface) this.f);
                return;
        }
    }
}
