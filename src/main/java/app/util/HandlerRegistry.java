package app.util;

import java.util.ArrayList;

/**
 * The handlers registered with one owner, in the order they were added.
 */
public final class HandlerRegistry {
    /**
     * Raw list that keeps insertion order and does not refuse duplicates.
     */
    public final ArrayList handlers = new ArrayList();
}
