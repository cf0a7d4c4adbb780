package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Dispatching task: the kind chooses the call, and target and argument must match that branch's
 * casts or run throws ClassCastException.
 */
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
        // Kinds 0 to 4 are matched exactly; every other value, negative ones included, falls to
        // the last branch.
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.f(
                        (DefaultSurfaceProcessor) target,
                        (DefaultSurfaceProcessor.PendingSnapshot) argument);
                return;
            case 1:
                SurfaceOutputImpl.b(
                        (SurfaceOutputImpl) target,
                        (AtomicReference) argument);
                return;
            case 2:
                DefaultSurfaceProcessor.k(
                        (DefaultSurfaceProcessor) target,
                        (SurfaceOutput) argument);
                return;
            case 3:
                DefaultSurfaceProcessor.d(
                        (DefaultSurfaceProcessor) target,
                        (SurfaceRequest) argument);
                return;
            case 4:
                SurfaceProcessorWithExecutor.b(
                        (SurfaceProcessorWithExecutor) target,
                        (SurfaceRequest) argument);
                return;
            default:
                SurfaceProcessorWithExecutor.a(
                        (SurfaceProcessorWithExecutor) target,
                        (SurfaceOutput) argument);
                return;
        }
    }
}
