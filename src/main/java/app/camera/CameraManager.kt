package app.camera

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import scanner.BarcodeScannedHandler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraManager(
   context: Context,
   private val lifecycleOwner: LifecycleOwner,
   private val scanCallback: BarcodeScannedHandler
) {
   private val analysisExecutor: ExecutorService
      = Executors.newSingleThreadExecutor()
   @JvmField var cameraProvider  : ProcessCameraProvider? = null
   var camera          : Camera? = null
   var analyzer        : BarcodeAnalyzer? = null

   fun bindPreview(previewView: PreviewView) {
      // Does nothing until a camera provider has been set.
      val provider = cameraProvider ?: return
      val preview = Preview.Builder()
         .build()
         .apply {
            setSurfaceProvider(previewView.surfaceProvider)
         }

       // A new analyzer is made on each bind, so the scan throttle restarts at zero.
       analyzer = BarcodeAnalyzer(scanCallback)

      val imageAnalyzer =
         ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply {
               setAnalyzer(analysisExecutor, analyzer!!)
            }

      val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

      try {
         // Earlier use cases are unbound first so rebinding replaces them rather than adding to
         // them.
         provider.unbindAll()
         camera = provider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview,
            imageAnalyzer
         )
      } catch (e: Exception) { android.util.Log.e("CameraManager", "Use case binding failed", e) }
   }
}
