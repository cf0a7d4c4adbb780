package com.prinotia.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotFoundTest {
    @Test
    fun scanningACodeMissingFromTheCatalogueShowsNotFound() {
        val empty = kotlin.io.path.createTempFile(suffix = ".json").toFile().apply { writeText("{}") }
        val activity = Screen.start(empty.path, "samples/6111245530017.png")
        assertTrue(Screen.idleUntil { "oops.. try again" in Screen.texts(activity) })
        assertTrue(Screen.texts(activity).contains("Product might not be available yet."))
    }
}
