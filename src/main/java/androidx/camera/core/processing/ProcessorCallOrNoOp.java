/*
 * A Runnable that calls DefaultSurfaceProcessor.doNothing when kind is 0, which the no-argument
 * constructor sets, and otherwise does nothing.
 */
package androidx.camera.core.processing;

import common.ExecutorHandle;

public final class ProcessorCallOrNoOp implements Runnable {
    public final int kind;

    public ProcessorCallOrNoOp() {
        this.kind = 0;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.doNothing();
                break;
            default:
                break;
        }
    }

    /**
     * Neither parameter is stored and kind is fixed at 1, so run takes the empty default branch.
     */
    public ProcessorCallOrNoOp(ExecutorHandle handle, int kind) {
        this.kind = 1;
    }
}
