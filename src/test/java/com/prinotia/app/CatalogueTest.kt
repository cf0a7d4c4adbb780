/*
 * Tests of the catalogue's live updates and its local copy. The first test edits a temporary copy
 * of the sample catalogue, named by the firestore.file property, and expects the price range to
 * follow while the listener runs and to stay put once it is stopped. After a restart with
 * unreadable data, the product is expected to come from the saved local copy. The second test
 * expects listening to start again after pause and resume.
 */
package com.prinotia.app

import app.camera.ProductRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun listenerFollowsTheCatalogueUntilStoppedAndALocalCopySurvivesARestart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // Each test edits its own temporary copy, so the sample file is not changed.
        val catalogue = File.createTempFile("catalogue", ".json")
        File("samples/catalogue.json").copyTo(catalogue, overwrite = true)
        System.setProperty("firestore.file", catalogue.path)
        val repository = ProductRepository(activity)
        val service = ProductService(repository)
        // idleUntil polls while running the main looper, since the catalogue load does not
        // complete within the constructor calls.
        assertTrue(Screen.idleUntil { service.loadProduct(code)?.priceRange == "850 - 920 DA" })

        // The running listener hears an edit of the collection: the saved copy and the products follow it
        catalogue.writeText(catalogue.readText().replace("\"s2\": 920", "\"s2\": 990"))
        assertTrue(Screen.idleUntil { service.loadProduct(code)?.priceRange == "850 - 990 DA" })

        // A stopped listener hears no more edits
        repository.stopProductListener()
        catalogue.writeText(catalogue.readText().replace("\"s2\": 990", "\"s2\": 999"))
        // rounds = 30 bounds the wait to 30 polls, and the 999 price is expected never to appear.
        assertFalse(Screen.idleUntil(rounds = 30) { service.loadProduct(code)?.priceRange == "850 - 999 DA" })

        // Restarted while Firestore cannot be read: the local copy is loaded
        catalogue.writeText("not json")
        val restarted = ProductService(ProductRepository(activity))
        assertTrue(Screen.idleUntil { restarted.loadProduct(code) != null })
        assertEquals("Olive Oil 1L", restarted.loadProduct(code)!!.name)
    }

    @Test
    fun theAppListensToTheCatalogueAgainWhenItComesBackToTheForeground() {
        val catalogue = File.createTempFile("catalogue", ".json")
        File("samples/catalogue.json").copyTo(catalogue, overwrite = true)
        val activity = Screen.start(catalogue.path, null)
        // The edit comes only after resume, so a 990 in products.json shows the listener was
        // running again.
        Screen.controller.pause().resume()
        catalogue.writeText(catalogue.readText().replace("\"s2\": 920", "\"s2\": 990"))
        assertTrue(Screen.idleUntil { "990" in File(activity.filesDir, "products.json").readText() })
        // The picture is named only after the update, so the scan shows the new price.
        System.setProperty("camera.picture", "samples/6111245530017.png")
        assertTrue(Screen.idleUntil { "850 - 990 DA" in Screen.texts(activity) })
    }
}
