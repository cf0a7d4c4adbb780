package snapshot;

/**
 * A state object that remembers the kinds of reader (bit masks: 1 composition, 4 snapshot flow)
 * that have read it.
 */
public abstract class ObservationSet {
    private int readerKinds;

    public final boolean isReadIn(int kind) {
        return (readerKinds & kind) != 0;
    }

    public final void recordReadIn(int kind) {
        // Bits only accumulate: recording 1 then 4 gives 5, and nothing here clears them.
        readerKinds |= kind;
    }
}
