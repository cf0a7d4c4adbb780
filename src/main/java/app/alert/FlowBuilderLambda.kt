@file:Suppress("UNCHECKED_CAST")

package app.alert

import androidx.compose.runtime.MutableState
import app.effects.FeedbackPlayer
import kotlinx.coroutines.flow.FlowCollector
import service.ProductService
import kotlin.coroutines.Continuation

/**
 * Two suspend bodies sharing one class: the barcode lookup launched for a scanned code, and the
 * producer of a snapshot flow that emits the reader's value whenever the state it read changes.
 */
class FlowBuilderLambda private constructor(
    private val body: suspend (Any?) -> Unit,
) : Function2<Any?, Any?, Any?> {
    /**
     * The lookup body ignores its receiver. Completion is stored by neither constructor, and
     * invoke supplies the continuation.
     */
    constructor(
        barcode: String,
        lookup: ProductService,
        scannedCode: MutableState<Any?>,
        feedback: FeedbackPlayer,
        resultState: MutableState<Any?>,
        scanned: MutableState<Any?>,
        completion: Continuation<Any?>?,
    ) : this({ FlowBuilder().fetchAndNotify(barcode, feedback, scannedCode, lookup, resultState, scanned) })

    /**
     * A receiver that is not a FlowCollector throws ClassCastException once the body runs.
     */
    constructor(
        reader: () -> Any?,
        completion: Continuation<Any?>?,
    ) : this({ collector -> FlowBuilder().snapshotValues(reader).collect(collector as FlowCollector<Any?>) })

    // The receiver is the coroutine scope (lookup) or the flow collector (producer).
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (body as (Any?, Continuation<Any?>) -> Any?)(receiver, completion as Continuation<Any?>)
}
