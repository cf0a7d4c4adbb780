/*
 * Starts the screen on the sample catalogue, binds the back camera to that activity for its
 * Camera, and checks that each torch-button press flips the torch state.
 */
package com.prinotia.app

import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TorchTest {
    @Test
    fun torchButtonSwitchesTheCameraTorch() {
        val activity = Screen.start("samples/catalogue.json", null)
        val camera = ProcessCameraProvider.getInstance(activity).get().bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA)
        // Pressing the "Torch off" label must turn the torch on.
        Screen.click(activity, "Torch off")
        assertEquals(TorchState.ON, camera.cameraInfo.torchState.value)
        Screen.click(activity, "Torch on")
        assertEquals(TorchState.OFF, camera.cameraInfo.torchState.value)
    }
}
