// Bridges to kotlinx.coroutines flows for suspend lambda classes, which call suspend functions with an explicit
// continuation: emitAll from a channel and Flow.collect.
@file:Suppress("UNCHECKED_CAST")

package bridges

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object Flows {
    /** emitAll(channel); the channel is consumed (the only form called). */
    @JvmStatic fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? =
        (suspend { collector.emitAll(channel) } as (Continuation<*>) -> Any?)(continuation)

    @JvmStatic fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        (suspend { flow.collect(collector) } as (Continuation<*>) -> Any?)(continuation)
}
