/*
 * Builds the scanner screen in two stages. While the camera permission is missing, only the
 * permission content is composed. Once it is granted, the camera preview is layered with a pulsing
 * scan line, the torch toggle and the animated result card. Remembered MutableStates (scanned
 * flag, scanned code, result, camera state, torch) are handed to CameraPreviewFactory, and scanned
 * and result are read back here to drive the result card. hasPermission is refreshed from the
 * launcher's answer and on every resume, so a grant made elsewhere switches the screen over.
 */
@file:Suppress("UNCHECKED_CAST")

package screen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.ScanResultHandler
import app.effects.FeedbackPlayer
import app.effects.ToggleContent
import app.sync.ActionRunner
import app.sync.ToggleAction
import com.prinotia.app.domain.ProductDisplayInfo
import permission.PermissionRequest
import result.ScanResult
import scanner.AnimatedContent
import scanner.CameraPermissionContent
import scanner.CameraPreviewFactory
import service.ProductService

/**
 * The scanner: asks for the camera, then shows the camera with a moving scan line, the torch
 * button and, after a scan, the product card.
 */
@Composable
fun ProductListScreen(productService: ProductService) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts false; the result card is visible only while this holds true.
    val scanned = remember { mutableStateOf<Any?>(false) }
    val scannedCode = remember { mutableStateOf<Any?>(null) }
    val result = remember { mutableStateOf<Any?>(null) }
    val cameraState = remember { mutableStateOf<Any?>(null) }
    val torch = remember { mutableStateOf<Any?>(false) }
    val permissionRequested = remember { mutableStateOf<Any?>(false) }
    // Remembered per context so the preview keeps one feedback player across recompositions.
    val feedback = remember { FeedbackPlayer(context) }
    // Read once on first composition; after that it changes only through the launcher callback and
    // the resume check.
    var hasPermission by remember { mutableStateOf(cameraGranted(context)) }
    val request = remember { PermissionRequest() }
    // Stored in the remembered request, which ActionRunner receives; the callback copies the
    // user's answer into hasPermission.
    request.launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        hasPermission = it
    }
    // Coming back from the settings page, the permission may have been granted there.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { hasPermission = cameraGranted(context) }

    // The rationale check is false both before the first request and after a permanent refusal, so
    // permissionRequested tells the two apart; without it, a first launch would go straight to the
    // settings path.
    if (!hasPermission) {
        // Once asked, no rationale to show means the user refused for good: only the settings page
        // can grant it now.
        val openSettings = permissionRequested.value == true &&
            !ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, Manifest.permission.CAMERA)
        val content = CameraPermissionContent(openSettings, context, ActionRunner(request, 2) as () -> Unit, permissionRequested)
        (content as @Composable () -> Unit)()
        // Returning here keeps the camera preview out of composition until hasPermission turns
        // true.
        return
    }
    Box(Modifier.fillMaxSize()) {
        // Composed first in the box, so the scan line, torch button and card that follow are drawn
        // on top of the preview.
        AndroidView(
            factory = CameraPreviewFactory(lifecycleOwner, scanned, productService, scannedCode, feedback, result, cameraState)
                as (Context) -> View,
            modifier = Modifier.fillMaxSize(),
        )
        // Ramps from 0 to 1 over 2000 ms and back again, so one full pulse takes 4 seconds; the
        // handler receives the State itself, not a snapshot of its value.
        val lineAlpha = rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Reverse),
        )
        Canvas(Modifier.fillMaxSize(), onDraw = ScanResultHandler(Color(0xFFF2E30F), lineAlpha) as DrawScope.() -> Unit)
        (ToggleContent(torch.value as Boolean, ToggleAction(torch, cameraState, 1), Modifier.align(Alignment.TopEnd).padding(24.dp), 0)
            as @Composable () -> Unit)()
        // The card enters by sliding up from its own height below (the lambda returns the full
        // height) while fading in; it leaves by fading out only.
        AnimatedVisibility(
            visible = scanned.value == true,
            enter = slideInVertically { it } + fadeIn(),
            exit = fadeOut(),
        ) {
            // result.value is cast to ProductDisplayInfo?, so a null result reaches the card as a
            // product not found; a ScanResult is built on each recomposition of this content.
            val content = AnimatedContent(ScanResult(result.value as ProductDisplayInfo?, scanned, result))
            (content as @Composable AnimatedVisibilityScope.() -> Unit)()
        }
    }
}

/**
 * True only if the camera permission is granted right now; it is checked on first composition and
 * on each resume.
 */
private fun cameraGranted(context: Context) =
    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
