package androidx.camera.video;

import androidx.camera.video.internal.encoder.VideoEncoderConfig;

import functional.ObjectFunction;

/**
 * Stateless function that maps an encoder config through the capture defaults.
 */
public final class EncoderNameFinder implements ObjectFunction {
    public EncoderNameFinder() {
    }

    @Override
    public final Object apply(Object obj) {
        return VideoCapture.Defaults.findEncoderForFormat((VideoEncoderConfig) obj);
    }
}
