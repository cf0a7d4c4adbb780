package snapshot;

import collection.ObjectSet;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The reads of one observer: which scope read each state object, the scopes invalidated since
 * the last notification, and the callback told of each of them.
 */
public final class SnapshotSlot {
    public final ObjectSet set = new ObjectSet();
    public final Function1 key;
    public final HashMap<Object, Object> readers = new HashMap<>();

    public SnapshotSlot(Function1 key) {
        this.key = key;
    }

    /**
     * Marks the scopes that read any of changes as invalidated; true when there was one.
     */
    public boolean recordInvalidation(Set changes) {
        boolean invalidated = false;
        // Objects no scope read are skipped; the loop goes on after a hit so every scope that read
        // one of changes is added.
        for (Object changed : changes) {
            Object scope = readers.get(changed);
            if (scope != null) {
                set.add(scope);
                invalidated = true;
            }
        }
        return invalidated;
    }
}
