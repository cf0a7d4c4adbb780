// Stand-in for CameraX camera-core's SurfaceProcessor.
package androidx.camera.core;

public interface SurfaceProcessor {
    void onInputSurface(SurfaceRequest request) throws ProcessingException;

    void onOutputSurface(SurfaceOutput surfaceOutput) throws ProcessingException;
}
