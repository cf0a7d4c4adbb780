package scanner

import app.effects.FeedbackPlayer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.alert.FlowBuilderLambda
import service.ProductService as ProductLookup

class BarcodeScannedHandler(
    val lifecycleOwner: LifecycleOwner,
    val scanned: MutableState<Any?>,
    val scanner: ProductLookup,
    val scannedCode: MutableState<Any?>,
    val cameraSelector: FeedbackPlayer,
    val resultState: MutableState<Any?>,
) : (Any?) -> Any? {

    /**
     * Ignores barcodes once a scan is already recorded, so one code triggers only one lookup.
     */
    override fun invoke(expected: Any?): Any? =
        (expected as String).let { barcode ->
            if (!(scanned.value as Boolean)) {
                // The lookup runs as a coroutine in the lifecycle owner's scope, so it is
                // cancelled when that lifecycle ends.
                w6.x_2.p(
                    lifecycleOwner.lifecycleScope,
                    null,
                    FlowBuilderLambda(barcode, scanner, scannedCode, cameraSelector, resultState, scanned, null),
                    3,
                )
            }
            Unit
        }
}
