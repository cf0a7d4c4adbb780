/*
 * Stores one target and routes each accepted value to one of five recording steps chosen by kind.
 * The steps are: clearing a MediaStore entry's pending flag, closing a file descriptor for a Uri,
 * handling a surface result in a VideoEncoderSession, storing the output Uri on a Recorder, or
 * applying a QualitySelector to a VideoSpec.Builder.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;

public final class RecordingOutputConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public RecordingOutputConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0, 1 and 3 all accept a Uri but differ in target type. Kind 4 and above store the
        // QualitySelector and receive the builder through accept.
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.clearPendingFlag(
                        (MediaStoreOutputOptions) target, (Uri) obj);
                return;
            case 1:
                Recorder.RecordingRecord.closeFileDescriptor(
                        (ParcelFileDescriptor) target, (Uri) obj);
                return;
            case 2:
                VideoEncoderSession.onSurfaceResult(
                        (VideoEncoderSession) target,
                        (SurfaceRequest.Result) obj);
                return;
            case 3:
                Recorder.setOutputUri(
                        (Recorder) target, (Uri) obj);
                return;
            default:
                Recorder.Builder.setQualitySelector(
                        (QualitySelector) target, (VideoSpec.Builder) obj);
                return;
        }
    }
}
