/*
 * Handles a scanned barcode string by launching a coroutine that runs FlowBuilderLambda. That
 * lambda receives the barcode, product service, state holders and feedback player. The coroutine
 * runs in the lifecycle owner's lifecycleScope, so it is cancelled when that lifecycle is
 * destroyed.
 */
@file:Suppress("UNCHECKED_CAST")

package scanner

import app.effects.FeedbackPlayer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.alert.FlowBuilderLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.ProductService

class BarcodeScannedHandler(
    val lifecycleOwner: LifecycleOwner,
    val scanned: MutableState<Any?>,
    val productService: ProductService,
    val scannedCode: MutableState<Any?>,
    val feedback: FeedbackPlayer,
    val resultState: MutableState<Any?>,
) : (Any?) -> Any? {

    override fun invoke(expected: Any?): Any? =
        (expected as String).let { barcode ->
            if (!(scanned.value as Boolean)) {
                lifecycleOwner.lifecycleScope.launch(
                    block = FlowBuilderLambda(barcode, productService, scannedCode, feedback, resultState, scanned, null)
                        as suspend CoroutineScope.() -> Unit,
                )
            }
            Unit
        }
}
