/*
 * Feeds camera frames to an ML Kit barcode scanner limited to nine formats, and drops any frame
 * that arrives within one second of the last reported scan. Each processed frame gets a
 * ScanResultHandler that carries the frame's arrival time. When a barcode is found, that handler
 * calls the callback and moves lastScanTime forward. Every path closes the ImageProxy so the
 * camera can deliver the next frame.
 */
package app.camera

import android.util.Log
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import scanner.BarcodeScannedHandler

class BarcodeAnalyzer(
   internal val callback: BarcodeScannedHandler,
) : ImageAnalysis.Analyzer {
   /**
    * Zero lets the first frame pass the throttle. Only ScanResultHandler writes it, after a
    * barcode with a raw value is reported.
    */
   internal var lastScanTime = 0L
   private val scanner: BarcodeScanner =
      BarcodeScannerOptions.Builder()
         .setBarcodeFormats(
            Barcode.FORMAT_QR_CODE,
            Barcode.FORMAT_AZTEC,
            Barcode.FORMAT_CODE_39,
            Barcode.FORMAT_CODE_93,
            Barcode.FORMAT_CODE_128,
            Barcode.FORMAT_EAN_13,
            Barcode.FORMAT_EAN_8,
            Barcode.FORMAT_UPC_A,
            Barcode.FORMAT_UPC_E
         )
         .build()
         .let(
            BarcodeScanning::getClient
         )

   @OptIn(ExperimentalGetImage::class)
   override fun analyze(imageProxy: ImageProxy) {
      System.currentTimeMillis().let {
         // Example: last scan at 5000 ms and a frame at 5600 ms gives 600 < 1000, so the frame is
         // dropped unprocessed.
         if( it - this.lastScanTime < 1000 ) {
            imageProxy.close()
         } else {
            imageProxy.image?.let { image ->
               InputImage.fromMediaImage(
                  image,
                  imageProxy.imageInfo.rotationDegrees
               ).let(
                  scanner::process
               ).addOnSuccessListener(
                  ScanResultHandler(this, it)::invoke
               ).addOnFailureListener { e ->
                  Log.e("BarcodeAnalyzer", "Barcode scanning failed", e)
               }.addOnCompleteListener {
                  // Closing only on completion keeps the frame open while ML Kit reads it, whether
                  // processing succeeded or failed.
                  imageProxy.close()
               }
            } ?: imageProxy.close()

         }
      }
   }
}
