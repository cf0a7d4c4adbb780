/*
 * Provides helpers for the lifecycle scope and for app data. observeIfCreated attaches a scope to
 * its lifecycle. readAppVersion turns a Firestore snapshot into version info, and
 * findProductDisplayInfo builds a product's name and price range from its barcode. Missing or
 * malformed data comes back as null rather than as an error.
 */
package androidx.lifecycle

import android.util.Log
import com.prinotia.app.domain.Product
import com.prinotia.app.domain.ProductDisplayInfo
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import service.ProductService
import update.AppVersionInfo

internal fun CoroutineScope.observeIfCreated(scope: LifecycleCoroutineScopeImpl) {
    // Every state except DESTROYED ranks at or above INITIALIZED, so only a destroyed lifecycle
    // cancels the scope here.
    if (scope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        scope.lifecycle.addObserver(scope)
    } else {
        coroutineContext.cancel()
    }
}

// Hands the version fields of the document to the callback, or null when one is missing.
internal fun readAppVersion(snapshot: DocumentSnapshot?, callback: (AppVersionInfo?) -> Unit) {
    try {
        if (snapshot != null && snapshot.exists()) {
            val data = snapshot.data
            if (data != null) {
                val versionName = data["versionName"] as? String
                // Firestore returns whole numbers as Long, so a versionCode stored in any other
                // form yields null and the callback gets null.
                val versionCode = (data["versionCode"] as? Long)?.toInt()
                val downloadLink = data["downloadLink"] as? String
                val releaseDate = data["releaseDate"] as? String
                if (versionName != null && versionCode != null && downloadLink != null && releaseDate != null) {
                    callback(AppVersionInfo(versionCode, versionName, downloadLink, releaseDate))
                } else {
                    callback(null)
                }
            } else {
                callback(null)
            }
        } else {
            callback(null)
        }
    } catch (e: Exception) {
        // Any exception while reading the snapshot also ends in a null callback.
        callback(null)
    }
}

// Builds the display info of a product; the price range comes from the keys starting with "s".
internal fun ProductService.findProductDisplayInfo(barcode: String): ProductDisplayInfo? {
    val products = dataSource.products
    val product: Product? = products.value[barcode]
    Log.d(
        "ProductRepository",
        "Looking up barcode: $barcode, found: ${product != null}, total products: ${products.value.size}"
    )
    if (product == null) {
        return null
    }
    // A blank or missing "n" falls back to "Unknown Product".
    val name = product.data["n"]?.toString()?.trim()?.takeUnless { it.isBlank() } ?: "Unknown Product"
    val prices = ArrayList<Double>()
    for ((key, value) in product.data) {
        if (key.startsWith("s", ignoreCase = true)) {
            // Strings keep only digits, dots and commas, and commas become dots, so "150,5 DA"
            // gives 150.5. Unparsable values and prices of zero or below are skipped.
            val price = try {
                when (value) {
                    is Number -> value.toDouble()
                    is String -> value.replace(Regex("[^0-9.,]"), "").replace(",", ".").toDoubleOrNull()
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
            if (price != null && price > 0.0) {
                prices.add(price)
            }
        }
    }
    val priceText = if (prices.isNotEmpty()) {
        val minPrice = prices.minOrNull() ?: 0.0
        val maxPrice = prices.maxOrNull() ?: 0.0
        // toInt truncates, so prices 150.5 and 200 give "150 - 200 DA".
        if (minPrice == maxPrice) "${minPrice.toInt()} DA" else "${minPrice.toInt()} - ${maxPrice.toInt()} DA"
    } else {
        "Price not available"
    }
    return ProductDisplayInfo(name, barcode, priceText)
}
