// Stand-in for CameraX camera-video's Encoder (internal).
package androidx.camera.video.internal.encoder;

public interface Encoder {
    void signalSourceStopped();
}
