// Stand-in for CameraX camera-video's VideoEncoderSession (internal): encoder input surface and release futures.
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.concurrent.futures.CallbackToFutureAdapter;

final class VideoEncoderSession {
    private final Encoder mVideoEncoder;
    private Surface mActiveSurface;
    private CallbackToFutureAdapter.Completer<Void> mReleasedCompleter;
    private CallbackToFutureAdapter.Completer<Encoder> mReadyToReleaseCompleter;

    VideoEncoderSession(Encoder videoEncoder) {
        mVideoEncoder = videoEncoder;
    }

    static void onSurfaceResult(VideoEncoderSession session, SurfaceRequest.Result result) {
        Surface surface = result.getSurface();
        if (surface == session.mActiveSurface) {
            session.mActiveSurface = null;
            session.mReadyToReleaseCompleter.set(session.mVideoEncoder);
        } else {
            surface.release();
        }
    }

    static void setActiveSurface(VideoEncoderSession session, Surface surface) {
        session.mActiveSurface = surface;
    }

    static Object resolveReleasedFuture(VideoEncoderSession session,
            CallbackToFutureAdapter.Completer<Void> completer) {
        session.mReleasedCompleter = completer;
        return "ReleasedFuture " + session;
    }

    static void completeReleasedFuture(VideoEncoderSession session) {
        session.mReleasedCompleter.set(null);
    }

    static Object resolveReadyToReleaseFuture(VideoEncoderSession session,
            CallbackToFutureAdapter.Completer<Encoder> completer) {
        session.mReadyToReleaseCompleter = completer;
        return "ReadyToReleaseFuture " + session;
    }
}
