package androidx.camera.video;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Resolver that picks one of two session calls by kind; any nonzero kind uses the second.
 */
public final class x_2 implements CallbackToFutureAdapter.Resolver {
    public final int d;
    public final VideoEncoderSession e;

    public x_2(VideoEncoderSession videoEncoderSession, int kind) {
        this.d = kind;
        this.e = videoEncoderSession;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (d) {
            case 0:
                return VideoEncoderSession.d(e, completer);
            default:
                return VideoEncoderSession.f(e, completer);
        }
    }
}
