// Stands in for the renamed kotlinx.coroutines pieces: CoroutineScope (v_2), Job, DisposableHandle and merged statics (x_2).
@file:Suppress("UNCHECKED_CAST")

package w6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext

typealias v_2 = CoroutineScope
typealias a0_2 = Job
typealias f0_2 = DisposableHandle
typealias w_2 = CoroutineStart

fun v_2.p() = coroutineContext

fun f0_2.a() = dispose()

object x_2 {
    /** launch with the default start; a null context is the empty one. */
    @JvmStatic fun p(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic fun q(scope: CoroutineScope, context: CoroutineContext) = scope.newCoroutineContext(context)

    @JvmStatic fun a(message: String, cause: Throwable?) = kotlinx.coroutines.CancellationException(message, cause)
}

fun a0_2.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)

object e0_2 {
    @JvmField val a = kotlinx.coroutines.Dispatchers.Default
}
