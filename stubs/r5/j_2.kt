// Stands in for kotlinx.coroutines.flow.SafeFlow (the flow {} builder), collected with an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package r5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun j_2(block: Any): Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) } as (Continuation<*>) -> Any?)(continuation)
