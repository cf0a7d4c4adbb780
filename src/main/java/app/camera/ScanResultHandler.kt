/*
 * Serves two unrelated jobs through one function type: reporting ML Kit barcode results back to a
 * BarcodeAnalyzer, or drawing a horizontal scan line in a Compose DrawScope. The analyzer
 * registers an instance as its success listener, so invoke receives the detected barcode list. The
 * line variant is called with a DrawScope. The constructor used decides how target is cast, so
 * invoke must get the matching argument type or the cast throws.
 */
package app.camera

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.google.mlkit.vision.barcode.common.Barcode

// kind 0 handles scan results for an analyzer (timestamp is the scan time),
// kind 1 draws the scan line (timestamp holds the packed line color).
class ScanResultHandler private constructor(
   private val target: Any,
   private val timestamp: Long,
   private val kind: Int,
) : (Any?) -> Unit {
   constructor(analyzer: BarcodeAnalyzer,timestamp: Long): this(analyzer,timestamp, 0)
   /**
    * The color's packed 64-bit value is kept in timestamp and turned back into a Color when
    * drawing.
    */
   constructor(color: Color, lineAlpha: State<Float>):this(
      lineAlpha, color.value.toLong(), 1
   )
   override fun invoke(value: Any?) {
      when(kind){
         0->{
            value as List<Barcode>
            val analyzer = target as BarcodeAnalyzer
            // Only the first barcode in a frame is reported. An empty list or a null raw value
            // leaves lastScanTime alone, so the next frame is analyzed right away.
            if( value.isNotEmpty() ) {
               val barcode = value.first()
               val barcodeValue = barcode.rawValue

               if( barcodeValue != null ) {
                  android.util.Log.d(
                     "BarcodeAnalyzer", "Detected barcode: $barcodeValue"
                  )
                  val format = barcode.format
                  val formatName = when( format ) {
                     Barcode.FORMAT_EAN_13 -> "EAN_13"
                     Barcode.FORMAT_EAN_8 -> "EAN_8"
                     Barcode.FORMAT_UPC_A -> "UPC_A"
                     Barcode.FORMAT_UPC_E -> "UPC_E"
                     Barcode.FORMAT_CODE_128 -> "CODE_128"
                     Barcode.FORMAT_CODE_39 -> "CODE_39"
                     Barcode.FORMAT_QR_CODE -> "QR_CODE"
                     Barcode.FORMAT_CODE_93 -> "CODE_93"
                     Barcode.FORMAT_AZTEC -> "AZTEC"
                     else -> "UNKNOWN"
                  }
                  android.util.Log.d("BarcodeAnalyzer", "Barcode type: $formatName")
                  analyzer.callback.invoke(barcodeValue)
                  // Uses the frame's arrival time, so the one-second pause counts from when the
                  // frame came in, not from when processing ended.
                  analyzer.lastScanTime = timestamp
               }
            }
         }
         1->{
            value as DrawScope
            val lineAlpha = target as State<Float>
            val lineYPadding = 30f * value.density
            val availableHeight = value.size.height - lineYPadding - lineYPadding
            // Example: density 2 gives 60 px padding, and height 1000 leaves 880 px, so a
            // lineAlpha of 0.5 puts the line at 60 + 440 = 500.
            val lineY = lineYPadding + availableHeight * lineAlpha.value
            value.drawLine(
               color = Color(timestamp.toULong()),
               start = Offset(0f, lineY),
               end = Offset(value.size.width, lineY),
               strokeWidth = 2.dp.value * value.density
            )
         }
      }
   }
}
