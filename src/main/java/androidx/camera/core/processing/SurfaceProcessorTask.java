/*
 * Binds a target and one argument and, when run, forwards them to one of six static
 * surface-processing calls chosen by kind. Kinds 0, 2 and 3 reach DefaultSurfaceProcessor for
 * pending snapshots, output surfaces and input surfaces. Kind 1 asks a SurfaceOutputImpl to close.
 * Kind 4 and above route input or output surfaces through SurfaceProcessorWithExecutor. Posting an
 * instance to an executor makes the chosen call run on that executor's thread.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceProcessorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SurfaceProcessorTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        // Kind 4 and the default repeat the input and output split of kinds 3 and 2, only with a
        // SurfaceProcessorWithExecutor as target.
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.addPendingSnapshot(
                        (DefaultSurfaceProcessor) target,
                        (DefaultSurfaceProcessor.PendingSnapshot) argument);
                return;
            case 1:
                // The AtomicReference is passed on as is; anything it holds is read or written
                // inside requestClose, not here.
                SurfaceOutputImpl.requestClose(
                        (SurfaceOutputImpl) target,
                        (AtomicReference) argument);
                return;
            case 2:
                DefaultSurfaceProcessor.onOutputSurface(
                        (DefaultSurfaceProcessor) target,
                        (SurfaceOutput) argument);
                return;
            case 3:
                DefaultSurfaceProcessor.onInputSurface(
                        (DefaultSurfaceProcessor) target,
                        (SurfaceRequest) argument);
                return;
            case 4:
                SurfaceProcessorWithExecutor.onInputSurface(
                        (SurfaceProcessorWithExecutor) target,
                        (SurfaceRequest) argument);
                return;
            // Every kind of 5 or above, including out-of-range values, ends here.
            default:
                SurfaceProcessorWithExecutor.onOutputSurface(
                        (SurfaceProcessorWithExecutor) target,
                        (SurfaceOutput) argument);
                return;
        }
    }
}
