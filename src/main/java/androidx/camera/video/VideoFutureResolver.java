/*
 * Resolver whose untyped target and argument are cast according to kind: kinds 0 and 1 expect a
 * Recorder and a RecordingRecord and go to its video or audio encoding handler, and any other kind
 * expects a VideoCapture and a SessionConfig.Builder.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class VideoFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object target;
    public final Object argument;

    public VideoFutureResolver(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // If a kind is paired with the wrong target or argument types, a ClassCastException is
        // thrown when the adapter attaches the completer.
        switch (kind) {
            case 0:
                return Recorder.resolveVideoEncodingFuture(
                        (Recorder) target,
                        completer,
                        (Recorder.RecordingRecord) argument);
            case 1:
                return Recorder.resolveAudioEncodingFuture(
                        (Recorder) target,
                        completer,
                        (Recorder.RecordingRecord) argument);
            default:
                // Here the argument order differs, with the builder placed before the completer.
                return VideoCapture.setupSurfaceUpdateNotifier(
                        (VideoCapture) target,
                        (SessionConfig.Builder) argument,
                        completer);
        }
    }
}
