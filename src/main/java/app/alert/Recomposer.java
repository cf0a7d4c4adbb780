package app.alert;

import async.Continuation;

import collection.ObjectSet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Collects the state changes that need recomposing and wakes the one coroutine waiting for work.
 * Every field is read and written under lock.
 */
public final class Recomposer {
    public final Object lock = new Object();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public Throwable shutdownCause;
    public final ObjectSet changes = new ObjectSet();
    public Continuation workAwaiter;

    /**
     * Updates state from the recorded changes and, when there is work, hands back the waiting
     * continuation for the caller to resume outside the lock.
     */
    public Continuation takeAwaiter$runtime_release() {
        RecomposerState current = (RecomposerState) state.getValue();
        // ShuttingDown and every state ordered before it drop the changes and the awaiter, so no
        // continuation is handed out.
        if (current.compareTo(RecomposerState.ShuttingDown) <= 0) {
            changes.release();
            workAwaiter = null;
            return null;
        }
        boolean pending = changes.getSize() > 0;
        // Example: Idle with 3 changes becomes PendingWork, while Inactive with 3 becomes
        // InactivePendingWork. With none, each falls back to Idle or Inactive.
        if (current.compareTo(RecomposerState.Idle) >= 0) {
            state.setValue(pending ? RecomposerState.PendingWork : RecomposerState.Idle);
        } else {
            state.setValue(pending ? RecomposerState.InactivePendingWork : RecomposerState.Inactive);
        }
        // Only PendingWork hands out the awaiter; InactivePendingWork leaves it waiting.
        if (state.getValue() != RecomposerState.PendingWork) {
            return null;
        }
        Continuation awaiter = workAwaiter;
        // Cleared so the same continuation is never returned, and resumed, twice.
        workAwaiter = null;
        return awaiter;
    }
}
