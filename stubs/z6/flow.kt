// Stands in for the renamed kotlinx.coroutines.flow pieces: FlowCollector (g_2), emitAll from a channel (u_2.e), SharedFlow collect (t_2.i).
@file:Suppress("UNCHECKED_CAST")

package z6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

typealias g_2 = FlowCollector<Any?>

object u_2 {
    /** emitAll(channel); the channel is consumed (the only form called). */
    @JvmStatic fun e(collector: g_2, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? =
        (suspend { collector.emitAll(channel) } as (Continuation<*>) -> Any?)(continuation)
}

object t_2 {
    @JvmStatic fun i(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        (suspend { flow.collect(collector) } as (Continuation<*>) -> Any?)(continuation)
}
