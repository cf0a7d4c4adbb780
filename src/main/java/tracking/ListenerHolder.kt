package tracking

/**
 * Holds the source a listener was registered on, so it can be taken off again.
 */
class ListenerHolder(@JvmField val source: ListenerSource)
