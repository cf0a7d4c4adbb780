/*
 * Holds one Source in a final field and has no behaviour of its own.
 */
package app.util;

import model.Source;

public final class StateHolder {
    public final Source source;

    public StateHolder(Source source) {
        this.source = source;
    }
}
