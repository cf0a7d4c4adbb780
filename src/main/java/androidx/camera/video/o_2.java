package androidx.camera.video;

import callbacks.ResultConsumer;

import android.net.Uri;

/**
 * Stateless consumer; the kind only decides whether a Uri or a video spec builder is expected.
 */
public final class o_2 implements ResultConsumer {
    public final int a;

    public o_2(int kind) {
        this.a = kind;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.a;
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.b(
                        (Uri) obj);
                return;
            default:
                Recorder.j(
                        (VideoSpec.Builder) obj);
                return;
        }
    }
}
