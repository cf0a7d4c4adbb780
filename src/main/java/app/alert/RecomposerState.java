package app.alert;

/**
 * The states of a Recomposer, from shut down to having work; later constants mean more activity.
 */
public enum RecomposerState {
    /**
     * Reordering or inserting constants changes which states count as more active than others.
     */
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
