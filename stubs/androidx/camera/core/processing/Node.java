// Stand-in for CameraX camera-core's processing Node (internal): one stage of a capture pipeline.
package androidx.camera.core.processing;

public interface Node<I, O> {
}
