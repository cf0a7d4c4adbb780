/*
 * Checks parsing and derivation rules without a camera. parseProducts reads JSON groups of
 * products, and a product id in a later group replaces an earlier one. loadProduct derives a name
 * and a price range from the parsed fields. readAppVersion yields an AppVersionInfo only when
 * every field is present and versionCode is a whole number.
 */
package com.prinotia.app

import androidx.lifecycle.readAppVersion
import app.camera.ProductRepository
import com.google.firebase.firestore.FirebaseFirestore
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import service.ProductService
import update.AppVersionInfo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun catalogueTextMustBeTwoLevelsOfObjectsAndALaterGroupWins() {
        // A product given as a number rather than an object makes parsing throw JSONException.
        assertThrows(JSONException::class.java) { ProductRepository.parseProducts("""{"g": {"1": 5}}""") }
        // Both groups hold product 1, and the one from group b is kept.
        val products = ProductRepository.parseProducts("""{"a": {"1": {"n": "x"}}, "b": {"1": {"n": "y"}}}""")
        assertEquals("y", products["1"]!!.data["n"])
    }

    @Test
    fun priceRangeFromTheSKeysAndNameFallback() {
        val repository = ProductRepository(Robolectric.buildActivity(MainActivity::class.java).get())
        val service = ProductService(repository)
        // products is set directly, so no catalogue file or listener takes part.
        repository.products.value = ProductRepository.parseProducts(
            """{"g": {"1": {"n": " ", "s1": 120.5}, "2": {"n": "B", "S1": "100 DA", "s2": 150.9, "s3": 0},
               "3": {"n": "C", "p": 5}}}"""
        )
        // Product 1's blank name falls back to Unknown Product. Its only price, 120.5, shows as
        // 120 DA.
        assertEquals("Unknown Product" to "120 DA", service.loadProduct("1")!!.let { it.name to it.priceRange })
        // Product 2: "100 DA" under S1 gives 100 and 150.9 under s2 gives 150, while s3 = 0 adds
        // nothing; that gives 100 - 150 DA.
        assertEquals("100 - 150 DA", service.loadProduct("2")!!.priceRange)
        // Product 3 has no s key, only p, so it has no price to show.
        assertEquals("Price not available", service.loadProduct("3")!!.priceRange)
        // No product 4 exists, so loadProduct returns null.
        assertNull(service.loadProduct("4"))
    }

    @Test
    fun versionDocumentNeedsEveryFieldAndALongCode() {
        fun read(fields: String): AppVersionInfo? {
            val file = File.createTempFile("firestore", ".json").apply { writeText("""{"config": {"app_version": {$fields}}}""") }
            System.setProperty("firestore.file", file.path)
            var info: AppVersionInfo? = null
            // The document is read through the Firestore client from the file set just above; the
            // callback stores what readAppVersion passes it.
            readAppVersion(FirebaseFirestore.getInstance().collection("config").document("app_version").get().result) { info = it }
            return info
        }
        val rest = """"versionName": "2.0", "downloadLink": "https://example.com", "releaseDate": "2026-12-01""""
        assertEquals(AppVersionInfo(2, "2.0", "https://example.com", "2026-12-01"), read(""""versionCode": 2, $rest"""))
        // A versionCode of 2.5 is not a whole number, so no info comes back.
        assertNull(read(""""versionCode": 2.5, $rest"""))
        // Without versionCode the document is incomplete and also gives null.
        assertNull(read(rest))
    }
}
