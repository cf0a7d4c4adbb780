package androidx.camera.video;

import callbacks.ResultConsumer;

import android.content.Context;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Consumer selected by kind; kind 0 needs a context as the extra, any other value needs a
 * completer and consumes a throwable.
 */
public final class m_2 implements ResultConsumer {
    public final int a;
    public final Object b;
    public final Object c;

    public m_2(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.c(
                        (MediaStoreOutputOptions) target,
                        (Context) this.c, (Uri) obj);
                return;
            default:
                Recorder.e(
                        (Recorder) target,
                        (CallbackToFutureAdapter.Completer) this.c,
                        (Throwable) obj);
                return;
        }
    }
}
