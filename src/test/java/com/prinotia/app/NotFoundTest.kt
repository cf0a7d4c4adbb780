/*
 * Scans the sample picture against an empty catalogue ({}). It checks the not-found texts, which
 * of the created players is playing, and that the vibrator was not used.
 */
package com.prinotia.app

import android.media.MediaPlayer
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class NotFoundTest {
    @Test
    fun scanningACodeMissingFromTheCatalogueShowsNotFoundAndOnlyPlaysASound() {
        val players = mutableListOf<MediaPlayer>()
        // Every media source reports a 300 ms duration and no preparation delay, so players can be
        // prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(300, 0) }
        // players records each MediaPlayer in creation order, which the isPlaying list below
        // relies on.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val empty = kotlin.io.path.createTempFile(suffix = ".json").toFile().apply { writeText("{}") }
        val activity = Screen.start(empty.path, "samples/6111245530017.png")
        assertTrue(Screen.idleUntil { "oops.. try again" in Screen.texts(activity) })
        assertTrue(Screen.texts(activity).contains("Product might not be available yet."))
        // Normal ringer mode: the first player (R.raw.success) plays for a missing product, with no vibration.
        assertEquals(listOf(true, false), players.map { it.isPlaying })
        // 0 ms on the vibrator's shadow means no vibration was started.
        assertEquals(0L, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)
    }
}
