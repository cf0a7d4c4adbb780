package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

/**
 * Kind 0 closes the surface; any other value only lowers its use count.
 */
public final class k_2 implements Runnable {
    public final int d;
    public final DeferrableSurface e;

    public k_2(DeferrableSurface deferrableSurface, int kind) {
        this.d = kind;
        this.e = deferrableSurface;
    }

    @Override
    public final void run() {
        switch (d) {
            case 0:
                e.close();
                return;
            default:
                e.decrementUseCount();
                return;
        }
    }
}
