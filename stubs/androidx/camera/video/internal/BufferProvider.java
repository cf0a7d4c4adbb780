// Stand-in for CameraX camera-video's BufferProvider (internal): hands out input buffers.
package androidx.camera.video.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface BufferProvider<T> {
    ListenableFuture<T> acquireBuffer();
}
