// Stand-in for CameraX camera-video's VideoOutput and its (internal) SourceState.
package androidx.camera.video;

public interface VideoOutput {
    enum SourceState {
        ACTIVE_STREAMING,
        ACTIVE_NON_STREAMING,
        INACTIVE
    }
}
