package com.prinotia.app

import app.camera.ProductRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import service.ProductService
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    private val code = "6111245530017"

    @Test
    fun listenerReloadsTheCatalogueAndALocalCopySurvivesARestart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val catalogue = File.createTempFile("catalogue", ".json")
        File("samples/catalogue.json").copyTo(catalogue, overwrite = true)
        System.setProperty("firestore.file", catalogue.path)
        val repository = ProductRepository(activity)
        val service = ProductService(repository)
        assertTrue(Screen.idleUntil { service.loadProduct(code)?.priceRange == "850 - 920 DA" })

        // New documents reach a new listener: the saved copy and the products follow them
        catalogue.writeText(catalogue.readText().replace("\"s2\": 920", "\"s2\": 990"))
        repository.startSnapshotListener()
        assertTrue(Screen.idleUntil { service.loadProduct(code)?.priceRange == "850 - 990 DA" })

        // Restarted while Firestore cannot be read: the local copy is loaded
        catalogue.writeText("not json")
        val restarted = ProductService(ProductRepository(activity))
        assertTrue(Screen.idleUntil { restarted.loadProduct(code) != null })
        assertEquals("Olive Oil 1L", restarted.loadProduct(code)!!.name)
    }
}
