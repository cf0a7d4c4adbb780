package com.prinotia.app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the host does, with the camera permission granted, lets the stand-in camera
 * deliver frames of -Dcamera.picture, prints the texts on screen before and after the scan and
 * saves the screen as target/screen.png. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // An unset firestore.file becomes an empty path; an unset camera.picture means no frames.
        val activity = Screen.start(System.getProperty("firestore.file", ""), System.getProperty("camera.picture"))
        println("Before the scan: ${Screen.texts(activity)}")
        // The result is not checked: after the rounds run out, the screen is printed and saved as
        // it stands.
        Screen.idleUntil { "Estimated Price" in Screen.texts(activity) || "oops.. try again" in Screen.texts(activity) }
        println("After the scan: ${Screen.texts(activity)}")
        // The card's entry animation ends before the screen is drawn.
        Screen.idleThroughAnimation()
        val view = activity.window.decorView
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Pixels are drawn only because of NATIVE graphics mode on the class; legacy mode would
        // leave the bitmap blank.
        view.draw(Canvas(screen))
        // Relative to the working directory; the target folder must already exist, or the stream
        // fails to open.
        val file = File("target/screen.png")
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.absolutePath}")
    }
}
