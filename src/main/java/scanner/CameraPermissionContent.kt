/*
 * Composes a full-size, centered column that asks for camera access. It shows a decorative line, a
 * centered title, an explanatory paragraph and a 200dp-wide button. The column node is built by
 * hand through the composer: it is started, created or reused, configured through the UiNode
 * setters, filled with children, and closed with endNode. The button's click handler is a
 * remembered SettingsOrGrantAction whose branch, like the label from PermissionButtonContent,
 * follows openSettings.
 */
package scanner

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bridges.Layout
import bridges.Material3
import bridges.Runtime
import bridges.UiNode

/**
 * permissionState is handed to the click action, which sets it to true on the grant path.
 */
class CameraPermissionContent(
    val openSettings: Boolean,
    val context: Context,
    val onRequest: () -> Unit,
    val permissionState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        run {
            val composer = p1 as Composer
            // The body is skipped only when the low two bits of the flags equal 2 and the composer
            // is skipping. For example, flags 2 can skip, while 3 or 0 always compose.
            if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // One value of 16 serves as the column padding and as the height of the first two
                // spacers.
                val padding = 16f
                val columnModifier = Modifier.fillMaxSize().padding(padding.dp)
                val measurePolicy = Layout.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                // The key hash, composition locals and materialized modifier are read before the
                // node is started, then applied to it after.
                val compositeKey = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val nodeFactory = UiNode.nodeFactory
                // A fresh node is created from the factory while inserting; otherwise the existing
                // node is reused. Either path must be closed by the endNode at the end.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Runtime.updateNode(composer, measurePolicy, UiNode.setMeasurePolicy)
                Runtime.updateNode(composer, locals, UiNode.setCompositionLocals)
                val setCompositeKey = UiNode.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash costs no setter call.
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    Runtime.rememberAndApply(compositeKey, composer, compositeKey, setCompositeKey)
                }
                Runtime.updateNode(composer, materialized, UiNode.setModifier)

                val typography = Material3.localTypography
                // The first line is drawn in the theme's displaySmall style, with every other
                // option left at its default.
                Material3.text(
                    "\ud83d\udcf7\ud83d\udd0d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(typography).displaySmall, composer, 6, 0, 65534,
                )
                val modifierBase = Modifier
                Layout.spacer(composer, modifierBase.height(padding.dp))
                val titleStyle = composer.consume(typography).headlineSmall
                val white = Color.White
                Material3.text(
                    "Camera Access Required", null, white.value.toLong(), 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                    titleStyle, composer, 390, 0, 65018,
                )
                Layout.spacer(composer, modifierBase.height(padding.dp))
                val bodyStyle = composer.consume(typography).bodyLarge
                Material3.text(
                    "To scan barcodes and get product information, please grant camera access.", null,
                    white.copy(alpha = 0.7f).value.toLong(), 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 390, 0, 65018,
                )
                Layout.spacer(composer, modifierBase.height(32.dp))

                // The button container color is built from a fixed ARGB long and passed in the
                // packed Long form that buttonColors takes.
                val colors = Material3.buttonColors(Color(4294107919L).value.toLong(), composer)
                val buttonModifier = modifierBase.width(200.dp)
                // This replace group isolates the remembered click handler slot.
                composer.startReplaceGroup(464750364)
                // The bitwise or, rather than ||, makes every changed call run and record its slot
                // each time. Short-circuiting would skip later checks and leave the slots out of
                // step.
                val changed = composer.changed(openSettings) or composer.changedInstance(context) or composer.changed(onRequest)
                var cached = composer.rememberedValue()
                // A new action is built when openSettings, context or onRequest changed, or on
                // first composition. Otherwise the cached action is reused.
                if (changed || cached == Composer.Empty) {
                    cached = SettingsOrGrantAction(openSettings, context, onRequest, permissionState)
                    composer.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = cached as () -> Unit
                composer.endReplaceGroup()
                // The label is a remembered composable lambda under a fixed key, wrapping
                // PermissionButtonContent so that its text tracks openSettings.
                Material3.button(
                    onClick, buttonModifier, false, null, colors, null, null,
                    Runtime.rememberComposableLambda(1831617502, PermissionButtonContent(openSettings), composer),
                    composer, 805306416, 492,
                )
                // This closes the column node opened by startReusableNode above.
                composer.endNode()
            }
            Unit
        }
}
