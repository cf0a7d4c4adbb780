/*
 * A Function with no state that returns whatever VideoCapture.Defaults.findEncoderForFormat gives
 * for a VideoEncoderConfig.
 */
package androidx.camera.video;

import androidx.camera.video.internal.encoder.VideoEncoderConfig;

import androidx.arch.core.util.Function;

public final class EncoderNameFinder implements Function {
    public EncoderNameFinder() {
    }

    @Override
    public final Object apply(Object obj) {
        return VideoCapture.Defaults.findEncoderForFormat((VideoEncoderConfig) obj);
    }
}
