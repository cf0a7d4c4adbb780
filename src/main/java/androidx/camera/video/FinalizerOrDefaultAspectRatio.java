/*
 * A Consumer whose only state is kind. Kind 0 passes a Uri to
 * Recorder.RecordingRecord.finalizeNothing, and any other kind applies
 * Recorder.setDefaultAspectRatio to a VideoSpec.Builder.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

import android.net.Uri;

public final class FinalizerOrDefaultAspectRatio implements Consumer {
    public final int kind;

    public FinalizerOrDefaultAspectRatio(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // The accepted object is cast per branch, so it must be a Uri for kind 0 and a
        // VideoSpec.Builder for every other kind.
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.finalizeNothing(
                        (Uri) obj);
                return;
            default:
                Recorder.setDefaultAspectRatio(
                        (VideoSpec.Builder) obj);
                return;
        }
    }
}
