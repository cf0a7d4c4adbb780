/*
 * Scans the sample picture, then drags the card sideways from its product name. A 60 px drag is
 * expected to let the card return to where it was, and a 300 px drag to remove it from the screen.
 */
package com.prinotia.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeTest {
    private val name = "Olive Oil 1L"

    // Where the product name stands on the screen.
    private fun bounds(activity: MainActivity): Rect = Screen.node(activity, name).boundsInRoot

    // Drags from the product name by dx pixels and lets go.
    private fun drag(activity: MainActivity, dx: Float) {
        // The compose root view is where the raw touch events are dispatched.
        val view = Screen.root(activity) as View
        val (x, y) = bounds(activity).center
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, atX: Float) {
            // Every event shares down as its down time, and each is followed by 16 ms of looper
            // time before the next.
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, atX, y, 0))
            Screen.idle(16)
        }
        send(MotionEvent.ACTION_DOWN, x)
        // Ten moves of a tenth of dx each bring the pointer to x + dx before the release. For dx =
        // 60 that is 6 px a step.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, x + dx * step / 10)
        send(MotionEvent.ACTION_UP, x + dx)
        // A second of looper time lets the card's return or dismissal animation finish.
        Screen.idle(1000)
    }

    @Test
    fun aShortSwipeKeepsTheCardAndALongOneDismissesIt() {
        val activity = Screen.start("samples/catalogue.json", "samples/6111245530017.png")
        assertTrue(Screen.idleUntil { name in Screen.texts(activity) })
        // With no picture named, later frames have nothing to scan, so no new scan can bring a
        // dismissed card back.
        System.clearProperty("camera.picture")
        Screen.idleThroughAnimation()
        val before = bounds(activity)
        drag(activity, 60f)
        // Equal bounds after the short drag mean the card went back to exactly the same place.
        assertEquals(before, bounds(activity))
        drag(activity, 300f)
        assertFalse(name in Screen.texts(activity))
    }
}
