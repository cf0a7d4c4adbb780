package com.prinotia.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RescanTest {
    /**
     * Counts detection lines in the analyzer's log; the count only grows, so a rise marks a new
     * detection.
     */
    private fun detections() = ShadowLog.getLogsForTag("BarcodeAnalyzer").count { it.msg.startsWith("Detected barcode") }

    @Test
    fun framesWithinOneSecondOfAScanAreNotRead() {
        Screen.start("samples/catalogue.json", "samples/6111245530017.png")
        // The analyzer throttles on the wall clock; frames come every 300 ms of the looper's clock, here much faster.
        val detectedAt = mutableListOf<Long>()
        // The 3000 rounds cap the wait at 15 s or more of sleep if fewer than three detections
        // come; the assert then fails on the size.
        repeat(3000) {
            if (detectedAt.size < 3) {
                Screen.idle(100)
                // Real time, for the wall-clock throttle and for the analyzer's own thread.
                Thread.sleep(5)
                if (detections() > detectedAt.size) detectedAt += System.nanoTime() / 1_000_000
            }
        }
        // The second and third detections, both on warm code: at least about a second apart.
        assertTrue("$detectedAt", detectedAt.size == 3 && detectedAt[2] - detectedAt[1] >= 700)
    }
}
