/*
 * Carries a target and one argument and applies a single recording-state change chosen by kind. It
 * can post a VideoRecordEvent, remove a capture callback from a session config builder, or set a
 * VideoEncoderSession's active Surface. It can also set a Recorder's source state, pass an Encoder
 * to Recorder.stopSourceUnlessStreaming, or clear a VideoCapture's surface through
 * clearSurfaceIfCurrent. Each branch is one static call, so its order relative to other work
 * depends only on where the task is posted.
 */
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.Encoder;

public final class VideoStateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public VideoStateTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // argument is read and cast only inside the chosen branch, so a type that doesn't fit the
        // kind fails with ClassCastException when run, not when built.
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.postVideoRecordEvent(
                        (Recorder.RecordingRecord) target,
                        (VideoRecordEvent) this.argument);
                return;
            case 1:
                VideoCapture$2.removeCameraCaptureCallback(
                        (VideoCapture$2) target,
                        (SessionConfig.Builder) this.argument);
                return;
            case 2:
                VideoEncoderSession.setActiveSurface(
                        (VideoEncoderSession) target,
                        (Surface) this.argument);
                return;
            case 3:
                Recorder.setSourceState(
                        (Recorder) target,
                        (VideoOutput.SourceState) this.argument);
                return;
            case 4:
                Recorder.stopSourceUnlessStreaming(
                        (Recorder) target,
                        (Encoder) this.argument);
                return;
            // Kind 5 and any higher value end in clearSurfaceIfCurrent.
            default:
                VideoCapture.clearSurfaceIfCurrent(
                        (VideoCapture) target,
                        (DeferrableSurface) this.argument);
                return;
        }
    }
}
