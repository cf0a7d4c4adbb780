// Stand-in for CameraX camera-video's VideoRecordEvent: an event of a recording.
package androidx.camera.video;

public abstract class VideoRecordEvent {
}
