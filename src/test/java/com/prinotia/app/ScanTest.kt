/*
 * Starts the app on the sample catalogue in vibrate ringer mode, then names the sample picture. It
 * expects the product card with its name and price range and a 150 ms vibration.
 */
package com.prinotia.app

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    @Test
    fun scanningAKnownCodeShowsItsCardAndVibratesInVibrateMode() {
        val activity = Screen.start("samples/catalogue.json", null)
        (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = AudioManager.RINGER_MODE_VIBRATE
        Screen.idle(1000) // the camera ticks a while with no picture named
        // The picture is named only now, after the camera has run for a while with none.
        System.setProperty("camera.picture", "samples/6111245530017.png")
        assertTrue(Screen.idleUntil { "Estimated Price" in Screen.texts(activity) })
        assertTrue(Screen.texts(activity).containsAll(listOf("Olive Oil 1L", "850 - 920 DA")))
        // 150 is the vibration length the shadow vibrator recorded for the scan.
        assertEquals(150L, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)
    }
}
