// Stand-in for CameraX camera-video's QualitySelector: the ordered qualities a recording may use.
package androidx.camera.video;

import java.util.List;

public final class QualitySelector {
    private final List<Integer> mQualities;

    public QualitySelector(List<Integer> qualities) {
        mQualities = qualities;
    }

    public List<Integer> getPreferredQualityList() {
        return mQualities;
    }
}
