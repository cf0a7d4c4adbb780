package androidx.camera.video;

import callbacks.ResultConsumer;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;

/**
 * Consumer selected by kind; the target's type depends on the branch, and the consumed object is a
 * Uri in kinds 0, 1 and 3.
 */
public final class l_2 implements ResultConsumer {
    public final int a;
    public final Object b;

    public l_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.d(
                        (MediaStoreOutputOptions) target, (Uri) obj);
                return;
            case 1:
                Recorder.RecordingRecord.h(
                        (ParcelFileDescriptor) target, (Uri) obj);
                return;
            case 2:
                VideoEncoderSession.b(
                        (VideoEncoderSession) target,
                        (SurfaceRequest.Result) obj);
                return;
            case 3:
                Recorder.g(
                        (Recorder) target, (Uri) obj);
                return;
            default:
                Recorder.Builder.a(
                        (QualitySelector) target, (VideoSpec.Builder) obj);
                return;
        }
    }
}
