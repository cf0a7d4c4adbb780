package result

import com.prinotia.app.domain.ProductDisplayInfo
import i0.a1_2

/**
 * The outcome of one scan as the result card shows it: the product found (null when not found)
 * and the states the card clears when it is dismissed.
 */
class ScanResult(
    val product: ProductDisplayInfo?,
    val scanned: a1_2,
    val result: a1_2,
)
