package scanner

import app.effects.FeedbackPlayer as x_2
import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.y_2
import app.camera.CameraManager
import i0.a1_2
import service.ProductService as ProductLookup

/**
 * Builds the camera preview view and starts the camera once its provider is ready.
 */
class CameraPreviewFactory(
    val lifecycleOwner: y_2,
    val scanned: a1_2,
    val scanner: ProductLookup,
    val scannedCode: a1_2,
    val cameraSelector: x_2,
    val scanResult: a1_2,
    val cameraState: a1_2,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        PreviewView(
            p1 as Context,
        ).apply {
            // The manager forwards each decoded barcode to the handler, which holds the shared
            // scan state.
            CameraManager(
                p1,
                lifecycleOwner,
                BarcodeScannedHandler(
                    lifecycleOwner,
                    scanned,
                    scanner,
                    scannedCode,
                    cameraSelector,
                    scanResult,
                ),
            ).also { manager ->
                ProcessCameraProvider
                    .getInstance(p1)
                    .also {
                        // The listener runs on the main executor, so camera binding happens on the
                        // UI thread after the provider future completes.
                        it.addListener(
                            androidx.camera.core.processing.ThreeArgumentTask(manager, it, this, 11),
                            s2.a_2.getMainExecutor(p1),
                        )
                    }
                // The manager is published to state right away, before the camera is bound.
                cameraState.value = manager
            }
        }
}
