package snapshot;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import wrappers.ObjectList;

/**
 * Observes state reads for several callbacks. Applied change sets queue in snapshot (null, one
 * Set, or a List of Sets) until hasPending moves them into the slots.
 */
public final class SnapshotGroup {
    public final Object lock = new Object();
    public boolean draining;
    public final ObjectList pending = new ObjectList();
    public final AtomicReference snapshot = new AtomicReference();
    public final Object callback;

    public SnapshotGroup(Object callback) {
        this.callback = callback;
    }

    /**
     * Takes every queued change set and records it in each slot; true if a slot got an
     * invalidation.
     */
    public boolean hasPending() {
        boolean invalidated = false;
        synchronized (lock) {
            // getAndSet(null) empties the queue in one atomic step, so a set queued after this
            // point waits for the next call instead of being lost.
            Object queued = snapshot.getAndSet(null);
            // The queue is null, one Set or a List of Sets; all three become a list, and an empty
            // queue returns false.
            List<?> sets = queued == null ? List.of() : queued instanceof Set ? List.of(queued) : (List<?>) queued;
            for (Object changes : sets) {
                // Every slot sees every change set with no early exit, so each slot records all
                // its scopes even after one returned true.
                for (int i = 0; i < pending.size; i++) {
                    if (((SnapshotSlot) pending.elements[i]).recordInvalidation((Set) changes)) {
                        invalidated = true;
                    }
                }
            }
        }
        return invalidated;
    }
}
