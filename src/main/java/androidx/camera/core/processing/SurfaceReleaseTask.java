/*
 * A Runnable holding a single target whose run performs one release-style step chosen by kind. The
 * steps are: decrementing a SettableSurface's use count, calling
 * DefaultSurfaceProcessor.failRendererNotReady with a completer, closing a SurfaceOutput,
 * declining a SurfaceRequest, requesting release of a DefaultSurfaceProcessor, or closing a
 * SurfaceProcessorNode's outputs.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceReleaseTask implements Runnable {
    public final int kind;
    public final Object target;

    public SurfaceReleaseTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Each branch casts the same target field to a different type, so the object given at
        // construction must match the kind. Kind 5 and any higher value close the node outputs.
        switch (kind) {
            case 0:
                ((SurfaceEdge.SettableSurface) target).decrementUseCount();
                return;
            case 1:
                DefaultSurfaceProcessor.failRendererNotReady(
                        (CallbackToFutureAdapter.Completer) target);
                return;
            case 2:
                ((SurfaceOutput) target).close();
                return;
            case 3:
                SurfaceRequest surfaceRequest = (SurfaceRequest) target;
                surfaceRequest.willNotProvideSurface();
                return;
            case 4:
                DefaultSurfaceProcessor.requestRelease(
                        (DefaultSurfaceProcessor) target);
                return;
            default:
                SurfaceProcessorNode.closeOutputs(
                        (SurfaceProcessorNode) target);
                return;
        }
    }
}
