// Stand-in for CameraX camera-core's EncoderProfilesProxy (internal): a video profile's codec and size.
package androidx.camera.core.impl;

public interface EncoderProfilesProxy {
    abstract class VideoProfileProxy {
        public abstract String getMediaType();

        public abstract int getWidth();

        public abstract int getHeight();
    }
}
