// Stand-in for CameraX camera-video's VideoCapture (no anonymous classes: its callback is VideoCapture$2).
package androidx.camera.video;

import android.media.MediaCodecList;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike the CameraX VideoCapture, this class is neither generic over its output nor a use case.
 * It holds only the surface state that the helpers below touch.
 */
public final class VideoCapture {
    static final String SURFACE_UPDATE_KEY = "androidx.camera.video.VideoCapture.streamUpdate";
    private DeferrableSurface mDeferrableSurface;

    static void clearSurfaceIfCurrent(VideoCapture videoCapture, DeferrableSurface surface) {
        if (surface == videoCapture.mDeferrableSurface) {
            videoCapture.mDeferrableSurface = null;
        }
    }

    static void closeDeferrableSurface(VideoCapture videoCapture) {
        if (videoCapture.mDeferrableSurface != null) {
            videoCapture.mDeferrableSurface.close();
            videoCapture.mDeferrableSurface = null;
        }
    }

    static void cancelSurfaceUpdateNotifier(AtomicBoolean cancelled, SessionConfig.Builder builder,
            CameraCaptureCallback callback) {
        cancelled.set(true);
        builder.removeCameraCaptureCallback(callback);
    }

    static Object setupSurfaceUpdateNotifier(VideoCapture videoCapture, SessionConfig.Builder builder,
            CallbackToFutureAdapter.Completer<Void> completer) {
        AtomicBoolean cancelled = new AtomicBoolean();
        Integer tag = completer.hashCode();
        builder.addTag(SURFACE_UPDATE_KEY, tag);
        VideoCapture$2 callback = new VideoCapture$2(completer, builder, tag, cancelled);
        builder.addRepeatingCameraCaptureCallback(callback);
        completer.addCancellationListener(() -> cancelSurfaceUpdateNotifier(cancelled, builder, callback),
                Runnable::run);
        return "VideoCapture.setupSurfaceUpdateNotifier";
    }

    static final class Defaults {
        static Object findEncoderForFormat(VideoEncoderConfig config) {
            return new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(config.toMediaFormat());
        }
    }
}
