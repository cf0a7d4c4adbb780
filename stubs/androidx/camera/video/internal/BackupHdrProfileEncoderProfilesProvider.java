// Stand-in for CameraX camera-video's BackupHdrProfileEncoderProfilesProvider (internal): its profile validator.
package androidx.camera.video.internal;

import android.media.MediaCodecList;
import android.media.MediaFormat;

import androidx.camera.core.impl.EncoderProfilesProxy;

public class BackupHdrProfileEncoderProfilesProvider {
    public static Object validateVideoProfile(EncoderProfilesProxy.VideoProfileProxy profile) {
        MediaFormat format = MediaFormat.createVideoFormat(profile.getMediaType(), profile.getWidth(),
                profile.getHeight());
        return new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(format) != null ? profile : null;
    }
}
