package service

import androidx.lifecycle.findProductDisplayInfo
import app.camera.ProductRepository
import com.prinotia.app.domain.ProductDisplayInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The product lookup the scanner uses. It starts watching the catalogue and loads the local copy
 * once when created.
 */
class ProductService(
    val dataSource: ProductRepository
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope; work runs on the main
     * thread.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // The listener starts before the local load is launched.
        dataSource.startSnapshotListener()
        mainScope.launch { dataSource.loadFromLocal() }
    }

    // Blocking lookup in the loaded catalogue; null when the barcode is unknown.
    fun loadProduct(barcode: String): ProductDisplayInfo? = findProductDisplayInfo(barcode)
}
