/*
 * Draws ScanResultHandler on a 400 by 600 canvas at density 2, with the animated fraction held at
 * 0.5. It captures the y of the line drawn and expects 300.
 */
package com.prinotia.app

import android.graphics.Paint
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.camera.ScanResultHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanLineTest {
    @Test
    fun lineSitsInThePaddedBandAtTheAnimatedFraction() {
        var lineY = -1f
        // This platform Canvas records the start y of the last drawLine; lineY stays -1 if no line
        // is drawn.
        val canvas = object : android.graphics.Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lineY = startY
            }
        }
        val handler = ScanResultHandler(Color.Red, mutableStateOf(0.5f))
        CanvasDrawScope().draw(Density(2f), LayoutDirection.Ltr, Canvas(canvas), Size(400f, 600f)) { handler(this) }
        // 30 dp padding at density 2 on each side: 60 + (600 - 120) * 0.5
        assertEquals(300f, lineY)
    }
}
