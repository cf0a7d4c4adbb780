/*
 * Runnable that acts on one DeferrableSurface when run: kind 0 closes it, and any other kind
 * lowers its use count instead.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceCloseOrDecrementTask implements Runnable {
    public final int kind;
    public final DeferrableSurface surface;

    public SurfaceCloseOrDecrementTask(DeferrableSurface deferrableSurface, int kind) {
        this.kind = kind;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                surface.close();
                return;
            // Every nonzero kind lands here.
            default:
                surface.decrementUseCount();
                return;
        }
    }
}
