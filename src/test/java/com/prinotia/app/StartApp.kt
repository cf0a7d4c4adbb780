package com.prinotia.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as the host does, with the camera permission granted, lets the stand-in camera
 * deliver frames of -Dcamera.picture, and prints the texts on screen before and after the scan.
 * Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Screen.start(System.getProperty("firestore.file", ""), System.getProperty("camera.picture"))
        println("Before the scan: ${Screen.texts(activity)}")
        Screen.idleUntil { "Estimated Price" in Screen.texts(activity) || "oops.. try again" in Screen.texts(activity) }
        println("After the scan: ${Screen.texts(activity)}")
    }
}
