package app.alert

/**
 * A node told when it is released from the composition.
 */
interface ObserverEntry {
    fun onRelease()
}
