// Stand-in for CameraX camera-core's SurfaceProcessorNode (internal): output surfaces and their rotations.
package androidx.camera.core.processing;

import android.util.Log;
import android.view.Surface;

import androidx.camera.core.SurfaceProcessor;
import androidx.camera.core.SurfaceRequest;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessorNode {
    private final SurfaceProcessor mSurfaceProcessor;
    private final Map<OutConfig, SurfaceEdge> mOutputs = new LinkedHashMap<>();

    public SurfaceProcessorNode(SurfaceProcessor surfaceProcessor) {
        mSurfaceProcessor = surfaceProcessor;
    }

    public static void connectOutput(SurfaceProcessorNode node, SurfaceEdge input,
            Map.Entry<OutConfig, SurfaceEdge> output) {
        node.mOutputs.put(output.getKey(), output.getValue());
        ListenableFuture<Surface> surface = output.getValue().getDeferrableSurface().getSurface();
        surface.addListener(() -> {
            try {
                // Wraps the Surface alone; the CameraX SurfaceOutputImpl also carries size, crop
                // rect, rotation and mirroring.
                node.mSurfaceProcessor.onOutputSurface(new SurfaceOutputImpl(surface.get()));
            } catch (Exception e) {
                Log.e("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e);
            }
        }, Runnable::run);
    }

    public static void updateOutputTransformations(Map<OutConfig, SurfaceEdge> outputs,
            SurfaceRequest.TransformationInfo info) {
        for (Map.Entry<OutConfig, SurfaceEdge> output : outputs.entrySet()) {
            int rotationDegrees = info.getRotationDegrees() - output.getKey().mRotationDegrees;
            if (output.getKey().mMirroring) {
                rotationDegrees = -rotationDegrees;
            }
            output.getValue().updateTransformation((rotationDegrees % 360 + 360) % 360, -1);
        }
    }

    public static void closeOutputs(SurfaceProcessorNode node) {
        for (SurfaceEdge output : node.mOutputs.values()) {
            output.close();
        }
    }

    public static final class OutConfig {
        final int mRotationDegrees;
        final boolean mMirroring;

        public OutConfig(int rotationDegrees, boolean mirroring) {
            mRotationDegrees = rotationDegrees;
            mMirroring = mirroring;
        }
    }
}
