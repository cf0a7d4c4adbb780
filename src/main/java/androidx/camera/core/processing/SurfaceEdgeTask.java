/*
 * Runnable that applies one of three static SurfaceEdge operations, chosen by kind, to the edge
 * given at construction.
 */
package androidx.camera.core.processing;

public final class SurfaceEdgeTask implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeTask(SurfaceEdge edge, int kind) {
        this.kind = kind;
        this.edge = edge;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SurfaceEdge.closeEdge(edge);
                return;
            case 1:
                SurfaceEdge.invalidateUnlessClosed(edge);
                return;
            // Every kind other than 0 and 1, negative ones included, runs invalidateOnMainThread.
            default:
                SurfaceEdge.invalidateOnMainThread(edge);
                return;
        }
    }
}
