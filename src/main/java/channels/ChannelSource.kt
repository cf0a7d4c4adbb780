package channels

import kotlinx.coroutines.channels.SendChannel

/**
 * The sending side of a channel; offer does not wait when the channel is full.
 */
class ChannelSource(private val channel: SendChannel<Any?>) {
    fun offer(element: Any?) {
        // When the channel is full or closed the element is dropped, and the result is ignored.
        channel.trySend(element)
    }
}
