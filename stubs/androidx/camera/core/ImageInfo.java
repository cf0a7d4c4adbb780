// Stand-in for CameraX camera-core's ImageInfo.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
