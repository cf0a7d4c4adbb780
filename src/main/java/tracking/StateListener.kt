package tracking

/**
 * Told when the state of a ListenerSource changes.
 */
fun interface StateListener {
    /**
     * One method, so a lambda can be a listener; it gets no detail of the change.
     */
    fun onStateChanged()
}
