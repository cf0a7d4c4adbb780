/*
 * Shows a scan's product card at the bottom of the screen and lets the user drag it away.
 * ScanResultCard.show hands the caller's composer to ResultCard. ResultCard keeps two Animatables
 * for the card's x and y offset, which the offset modifier reads when placing the card. Drag
 * events go to DispatchContent and the drag end goes to LaunchAction. Both get the same coroutine
 * scope and offsets, and LaunchAction also gets onDismiss.
 */
@file:Suppress("UNCHECKED_CAST")

package scanner

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.effects.DispatchContent
import app.effects.LaunchAction
import app.effects.ProductCardContent
import bridges.compose
import kotlin.math.roundToInt
import result.ScanResult

object ScanResultCard {
    /** The result card of a scan, called by the result's animated content with its composer. */
    @JvmStatic
    fun show(state: ScanResult, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ResultCard(state, onDismiss) }
}

/**
 * The product card at the bottom of the screen. It follows a drag; released far enough away it
 * flies off and is dismissed, otherwise it springs back.
 */
@Composable
private fun ResultCard(state: ScanResult, onDismiss: () -> Unit) {
    // The animations that the gesture callbacks launch run in this scope, so they are cancelled
    // when the card leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so the offset survives recomposition; 0 is the card's resting place.
    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }
    val density = LocalDensity.current
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
                .pointerInput(Unit) {
                    // Keyed on Unit, so the detector is not restarted on recomposition and keeps
                    // the onDismiss it first captured.
                    detectDragGestures(
                        onDragEnd = LaunchAction(scope, offsetX, offsetY, onDismiss) as () -> Unit,
                        onDrag = DispatchContent(scope, offsetX, offsetY) as (PointerInputChange, Offset) -> Unit,
                    )
                },
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            // The body gets the product (null when none was found), the torch button's yellow as a
            // packed Long, the density and the scope; the returned composable is invoked in the
            // card's column scope.
            ProductCardContent(state.product, Color(0xFFF2E30F).value.toLong(), density, scope)
                .invoke(this, currentComposer, 0)
        }
    }
}
