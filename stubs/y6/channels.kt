// Stands in for the renamed kotlinx.coroutines.channels pieces; suspend members are called with an explicit continuation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package y6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.SendChannel

typealias s_2 = SendChannel<Any?>
typealias b_2 = ChannelIterator<Any?>

fun b_2.b(continuation: Continuation<*>): Any? = (suspend { hasNext() } as (Continuation<*>) -> Any?)(continuation)

fun s_2.o(continuation: Continuation<*>, element: Any?): Any? =
    (suspend { send(element) } as (Continuation<*>) -> Any?)(continuation)
