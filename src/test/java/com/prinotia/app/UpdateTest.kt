/*
 * Starts the screen on a temp copy of the sample catalogue with versionCode 0 raised to 2, and
 * expects the update dialog and its texts.
 */
package com.prinotia.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Test
    fun aNewerVersionDocumentOpensTheUpdateDialog() {
        val catalogue = File.createTempFile("catalogue", ".json")
        catalogue.writeText(File("samples/catalogue.json").readText().replace("\"versionCode\": 0", "\"versionCode\": 2"))
        Screen.start(catalogue.path, null)
        // runCatching turns a failing dialogTexts call into null, so the wait just goes on.
        assertTrue(Screen.idleUntil { runCatching { Screen.dialogTexts() }.getOrNull()?.contains("Download Update") == true })
        assertTrue(Screen.dialogTexts().containsAll(listOf("Version 0.9", "2026-01-01", "Maybe Later")))
    }
}
