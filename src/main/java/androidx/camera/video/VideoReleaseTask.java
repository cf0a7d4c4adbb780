/*
 * A Runnable with one target whose run performs one end-of-use step chosen by kind. The steps are
 * completing a VideoEncoderSession's released future, passing an Encoder to
 * Recorder.signalSourceStopped, or closing a VideoCapture's deferrable surface.
 */
package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

public final class VideoReleaseTask implements Runnable {
    public final int kind;
    public final Object target;

    public VideoReleaseTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 2 and every higher value take the deferrable-surface branch.
        switch (kind) {
            case 0:
                VideoEncoderSession.completeReleasedFuture((VideoEncoderSession) target);
                return;
            case 1:
                Recorder.signalSourceStopped((Encoder) target);
                return;
            default:
                VideoCapture.closeDeferrableSurface((VideoCapture) target);
                return;
        }
    }
}
