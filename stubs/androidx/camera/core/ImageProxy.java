// Stand-in for CameraX camera-core's ImageProxy: an analysis frame.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    @ExperimentalGetImage
    Image getImage();

    ImageInfo getImageInfo();
}
