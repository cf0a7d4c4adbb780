package androidx.camera.core.processing;

/**
 * Runs one of three edge actions chosen by kind; any value other than 0 or 1 gives the last one.
 */
public final class j_2 implements Runnable {
    public final int d;
    public final SurfaceEdge e;

    public j_2(SurfaceEdge edge, int kind) {
        this.d = kind;
        this.e = edge;
    }

    @Override
    public final void run() {
        switch (d) {
            case 0:
                SurfaceEdge.b(e);
                return;
            case 1:
                SurfaceEdge.e(e);
                return;
            default:
                SurfaceEdge.c(e);
                return;
        }
    }
}
