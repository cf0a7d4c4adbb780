/*
 * Resolver that hands a CallbackToFutureAdapter completer to a VideoEncoderSession handler: kind 0
 * goes to the released-future handler, and any other kind to the ready-to-release one.
 */
package androidx.camera.video;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class EncoderSessionResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final VideoEncoderSession session;

    public EncoderSessionResolver(VideoEncoderSession videoEncoderSession, int kind) {
        this.kind = kind;
        this.session = videoEncoderSession;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                // The handler's return value becomes attachCompleter's result, which the adapter
                // uses as the future's debug tag.
                return VideoEncoderSession.resolveReleasedFuture(session, completer);
            default:
                return VideoEncoderSession.resolveReadyToReleaseFuture(session, completer);
        }
    }
}
