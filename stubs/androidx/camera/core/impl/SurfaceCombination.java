// Stand-in for CameraX camera-core's SurfaceCombination (internal): a list of surface configs a camera supports.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    private final List<SurfaceConfig> mSurfaceConfigs = new ArrayList<>();

    public boolean addSurfaceConfig(SurfaceConfig surfaceConfig) {
        return mSurfaceConfigs.add(surfaceConfig);
    }
}
