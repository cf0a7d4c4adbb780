package com.prinotia.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.provider.Settings
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val catalogue = "samples/catalogue.json"
    private val picture = "samples/6111245530017.png"

    @After
    fun clearProperties() {
        System.clearProperty("firestore.file")
        System.clearProperty("camera.picture")
    }

    private fun scanned(activity: MainActivity) =
        Screen.idleUntil { Screen.texts(activity).let { "Estimated Price" in it || "oops.. try again" in it } }

    @Test
    fun withoutCameraPermissionAsksForItThenOffersSettings() {
        val activity = Screen.start(catalogue, null, cameraGranted = false)
        assertTrue(Screen.texts(activity).containsAll(listOf("Camera Access Required", "Grant Permission")))
        Screen.click(activity, "Grant Permission")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Refused with no rationale to show: refused for good
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Screen.idle()
        Screen.click(activity, "Open Settings")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun scanningAKnownCodeShowsItsCard() {
        val activity = Screen.start(catalogue, picture)
        assertTrue(scanned(activity))
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Olive Oil 1L", "Estimated Price", "850 - 920 DA")))
    }

    @Test
    fun scanningAnUnknownCodeShowsNotFoundAndVibratesNot() {
        val empty = kotlin.io.path.createTempFile(suffix = ".json").toFile().apply { writeText("{}") }
        val activity = Screen.start(empty.path, picture)
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        assertTrue(scanned(activity))
        assertTrue(Screen.texts(activity).containsAll(listOf("oops.. try again", "Product might not be available yet.")))
        assertFalse(shadowOf(activity.getSystemService(android.os.Vibrator::class.java)).isVibrating)
    }

    @Test
    fun torchButtonSwitchesTheCameraTorch() {
        val activity = Screen.start(catalogue, null)
        val camera = ProcessCameraProvider.getInstance(activity).get().bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA)
        Screen.click(activity, "Torch off")
        assertEquals(TorchState.ON, camera.cameraInfo.torchState.value)
        Screen.click(activity, "Torch on")
        assertEquals(TorchState.OFF, camera.cameraInfo.torchState.value)
    }
}
