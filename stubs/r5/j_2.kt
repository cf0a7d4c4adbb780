// Stands in for collecting a kotlinx.coroutines.flow.Flow with an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package r5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) } as (Continuation<*>) -> Any?)(continuation)
