// Stands in for the renamed kotlinx.coroutines.channels pieces; suspend members are called with an explicit continuation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package y6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

typealias c_2 = BufferedChannel<Any?>
typealias r_2 = ReceiveChannel<Any?>
typealias s_2 = SendChannel<Any?>
typealias b_2 = ChannelIterator<Any?>
typealias p = ProducerCoroutine<Any?>
typealias h = ChannelResult.Closed
typealias j_2 = ChannelResult<Any?>

fun r_2.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** The channel's iterator. */
fun b_2(channel: c_2): b_2 = channel.iterator()

fun b_2.b(continuation: Continuation<*>): Any? = (suspend { hasNext() } as (Continuation<*>) -> Any?)(continuation)

fun b_2.c() = next()

fun <R> p.a0(start: CoroutineStart, receiver: R, block: suspend R.() -> Unit) = start(start, receiver, block)

fun s_2.o(continuation: Continuation<*>, element: Any?): Any? =
    (suspend { send(element) } as (Continuation<*>) -> Any?)(continuation)
