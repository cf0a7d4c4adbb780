/*
 * Wraps one SurfaceProcessorCompleter in a final field and implements Holder.
 */
package app.util;

import runtime.Holder;

public final class ValueHolder implements Holder {
    public final SurfaceProcessorCompleter delegate;

    public ValueHolder(SurfaceProcessorCompleter delegate) {
        this.delegate = delegate;
    }
}
