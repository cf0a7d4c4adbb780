// Stand-in for CameraX camera-video's QualitySelector: the qualities a recording may use.
package androidx.camera.video;

public final class QualitySelector {
}
