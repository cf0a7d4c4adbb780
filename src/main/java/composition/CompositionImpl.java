package composition;

import app.alert.Failure;

import collection.ObjectSet;

import java.util.ArrayList;

/**
 * Collects what leaves the composition while groups are removed: released nodes, in order in
 * pending, and forgotten observers in leaving.
 */
public final class CompositionImpl {
    public ObjectSet observers;
    public final ArrayList pending = new ArrayList();
    public final ArrayList leaving = new ArrayList();

    /**
     * Failures are queued in leaving alongside forgotten observers, in the order reported.
     */
    public void reportFailure(Failure failure) {
        leaving.add(failure);
    }
}
