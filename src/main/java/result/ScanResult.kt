package result

import androidx.compose.runtime.MutableState
import com.prinotia.app.domain.ProductDisplayInfo

/**
 * The outcome of one scan as the result card shows it: the product found (null when not found)
 * and the states the card clears when it is dismissed.
 */
class ScanResult(
    val product: ProductDisplayInfo?,
    val scanned: MutableState<Any?>,
    val result: MutableState<Any?>,
)
