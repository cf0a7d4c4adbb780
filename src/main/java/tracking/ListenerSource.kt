package tracking

/**
 * Keeps the listeners registered on one state.
 */
class ListenerSource {
    val listeners = ArrayList<StateListener>()

    fun removeListener(listener: StateListener) {
        // ArrayList.remove drops only the first equal entry, so a listener added twice stays once.
        listeners.remove(listener)
    }
}
