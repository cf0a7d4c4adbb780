package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

/**
 * Single-target task; the target's type follows the kind, and values above 1 all run the capture
 * call.
 */
public final class w_2 implements Runnable {
    public final int d;
    public final Object e;

    public w_2(Object target, int kind) {
        this.d = kind;
        this.e = target;
    }

    @Override
    public final void run() {
        int kind = this.d;
        Object target = this.e;
        switch (kind) {
            case 0:
                VideoEncoderSession.e((VideoEncoderSession) target);
                return;
            case 1:
                Recorder.b((Encoder) target);
                return;
            default:
                VideoCapture.d((VideoCapture) target);
                return;
        }
    }
}
