// Stand-in for CameraX camera-core's SurfaceSorter (internal): orders output configs, preview first, video last.
package androidx.camera.core.internal.compat.workaround;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public class SurfaceSorter {
    public static int compareByPriority(SurfaceSorter sorter, SessionConfig.OutputConfig left,
            SessionConfig.OutputConfig right) {
        return priority(left.getSurface()) - priority(right.getSurface());
    }

    private static int priority(DeferrableSurface surface) {
        Class<?> container = surface.getContainerClass();
        if (container == Preview.class) {
            return 0;
        }
        return container == MediaCodec.class || container == VideoCapture.class ? 2 : 1;
    }
}
