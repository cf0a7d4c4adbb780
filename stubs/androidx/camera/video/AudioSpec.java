// Stand-in for CameraX camera-video's AudioSpec (internal): the builder of a recording's audio settings.
package androidx.camera.video;

public final class AudioSpec {
    private AudioSpec() {
    }

    public static final class Builder {
        int mSource;

        public Builder setSource(int source) {
            mSource = source;
            return this;
        }
    }
}
