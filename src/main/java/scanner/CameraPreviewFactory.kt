/*
 * Builds a CameraX PreviewView for the given context and creates a CameraManager whose scan
 * callback is a BarcodeScannedHandler sharing the same state holders. The manager is published
 * through cameraState. Once the ProcessCameraProvider future completes, a listener on the main
 * executor runs a task that holds the manager, the future and the preview view.
 */
package scanner

import app.effects.FeedbackPlayer
import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.camera.CameraManager
import service.ProductService

class CameraPreviewFactory(
    val lifecycleOwner: LifecycleOwner,
    val scanned: MutableState<Any?>,
    val productService: ProductService,
    val scannedCode: MutableState<Any?>,
    val feedback: FeedbackPlayer,
    val scanResult: MutableState<Any?>,
    val cameraState: MutableState<Any?>,
) : (Any?) -> Any? {
    /**
     * p1 must be a Context. The new PreviewView, configured in apply, is the value returned.
     */
    override fun invoke(p1: Any?): Any? =
        PreviewView(
            p1 as Context,
        ).apply {
            CameraManager(
                p1,
                lifecycleOwner,
                BarcodeScannedHandler(
                    lifecycleOwner,
                    scanned,
                    productService,
                    scannedCode,
                    feedback,
                    scanResult,
                ),
            ).also { manager ->
                ProcessCameraProvider
                    .getInstance(p1)
                    .also {
                        // The listener is registered on the main executor, so the task runs on the
                        // main thread only after the provider future is done.
                        it.addListener(
                            androidx.camera.core.processing.ThreeArgumentTask(manager, it, this, 11),
                            ContextCompat.getMainExecutor(p1),
                        )
                    }
                // cameraState is set right away, before the provider future completes, so it holds
                // the manager even while the camera is not yet bound.
                cameraState.value = manager
            }
        }
}
