// Stand-in for CameraX camera-video's VideoEncoderConfig (internal): a video encoder's media format.
package androidx.camera.video.internal.encoder;

import android.media.MediaFormat;

public final class VideoEncoderConfig {
    private final MediaFormat mMediaFormat;

    public VideoEncoderConfig(MediaFormat mediaFormat) {
        mMediaFormat = mediaFormat;
    }

    public MediaFormat toMediaFormat() {
        return mMediaFormat;
    }
}
