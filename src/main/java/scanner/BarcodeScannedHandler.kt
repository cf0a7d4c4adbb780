package scanner

import app.effects.FeedbackPlayer as x_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.y_2
import i0.a1_2
import app.alert.FlowBuilderLambda
import service.ProductService as ProductLookup

class BarcodeScannedHandler(
    val lifecycleOwner: y_2,
    val scanned: a1_2,
    val scanner: ProductLookup,
    val scannedCode: a1_2,
    val cameraSelector: x_2,
    val resultState: a1_2,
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
                    v0_2.e(lifecycleOwner),
                    null,
                    FlowBuilderLambda(barcode, scanner, scannedCode, cameraSelector, resultState, scanned, null),
                    3,
                )
            }
            Unit
        }
}
