package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Resolver selected by kind; the third branch passes the completer last, unlike the first two.
 */
public final class b_2 implements CallbackToFutureAdapter.Resolver {
    public final int d;
    public final Object e;
    public final Object f;

    public b_2(int kind, Object target, Object argument) {
        this.d = kind;
        this.e = target;
        this.f = argument;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (d) {
            case 0:
                return Recorder.n(
                        (Recorder) e,
                        completer,
                        (Recorder.RecordingRecord) f);
            case 1:
                return Recorder.o(
                        (Recorder) e,
                        completer,
                        (Recorder.RecordingRecord) f);
            default:
                return VideoCapture.f(
                        (VideoCapture) e,
                        (SessionConfig.Builder) f,
                        completer);
        }
    }
}
