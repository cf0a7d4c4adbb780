// Stand-in for CameraX camera-video's VideoSpec (internal): the builder of a recording's video settings.
package androidx.camera.video;

import android.util.Range;

public final class VideoSpec {
    private VideoSpec() {
    }

    public static final class Builder {
        QualitySelector mQualitySelector;
        int mAspectRatio;
        Range<Integer> mBitrate;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            mQualitySelector = qualitySelector;
            return this;
        }

        public Builder setAspectRatio(int aspectRatio) {
            mAspectRatio = aspectRatio;
            return this;
        }

        public Builder setBitrate(Range<Integer> bitrate) {
            mBitrate = bitrate;
            return this;
        }
    }
}
