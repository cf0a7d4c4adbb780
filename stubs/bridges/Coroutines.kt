// Bridges to kotlinx.coroutines channels for suspend lambda classes, which call suspend members with an explicit
// continuation: ChannelIterator.hasNext and SendChannel.send.
@file:Suppress("UNCHECKED_CAST")

package bridges

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.SendChannel

/** hasNext called with an explicit continuation. */
fun ChannelIterator<Any?>.hasNext(continuation: Continuation<*>): Any? = (suspend { hasNext() } as (Continuation<*>) -> Any?)(continuation)

/** send called with an explicit continuation. */
fun SendChannel<Any?>.send(continuation: Continuation<*>, element: Any?): Any? =
    (suspend { send(element) } as (Continuation<*>) -> Any?)(continuation)
