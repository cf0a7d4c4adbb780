package androidx.camera.core.processing;

import common.ExecutorHandle;

/**
 * The no-argument constructor runs the processor call; the two-argument constructor builds an
 * instance whose run does nothing.
 */
public final class d_2 implements Runnable {
    public final int d;

    public d_2() {
        this.d = 0;
    }

    private final void a() {}

    @Override
    public final void run() {
        switch (d) {
            case 0:
                DefaultSurfaceProcessor.a();
                break;
            default:
                break;
        }
    }

    /**
     * Both arguments are ignored; only the kind field is fixed at 1.
     */
    public d_2(ExecutorHandle handle, int kind) {
        this.d = 1;
    }
}
