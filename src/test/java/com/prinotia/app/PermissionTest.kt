/*
 * Starts the app without the camera permission and follows the request flow. The prompt shows, and
 * Grant Permission asks for CAMERA alone. After a refusal, Open Settings is expected to open the
 * app's details settings screen.
 */
package com.prinotia.app

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @Test
    fun withoutCameraPermissionAsksForItThenOffersSettings() {
        val activity = Screen.start("samples/catalogue.json", null, cameraGranted = false)
        assertTrue(Screen.texts(activity).containsAll(listOf("Camera Access Required", "Grant Permission")))
        Screen.click(activity, "Grant Permission")
        // lastRequestedPermission holds the request the click made, including the code the result
        // has to carry back.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Refused with no rationale to show: refused for good
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The looper runs so that the screen can show its settings offer before the button is
        // looked up.
        Screen.idle(100)
        Screen.click(activity, "Open Settings")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
