// Stand-in for CameraX camera-core's SurfaceConfig (internal): a stream's format type and size class.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    private final ConfigType mConfigType;
    private final ConfigSize mConfigSize;

    private SurfaceConfig(ConfigType configType, ConfigSize configSize) {
        mConfigType = configType;
        mConfigSize = configSize;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }

    public enum ConfigType {
        PRIV,
        YUV,
        JPEG,
        RAW
    }

    /**
     * Only four size classes here; the CameraX enum also has others, such as ULTRA_MAXIMUM and
     * NOT_SUPPORT.
     */
    public enum ConfigSize {
        VGA,
        PREVIEW,
        RECORD,
        MAXIMUM
    }
}
