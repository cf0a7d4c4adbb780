// Stands in for the renamed foundation indication pieces: Indication (w_2) and the private IndicationModifier (z_2).
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package u

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import bridges.compose

typealias w_2 = Indication

/** rememberUpdatedInstance, called with the caller's composer. */
fun w_2.a(source: InteractionSource, composer: Composer): IndicationInstance {
    var instance: IndicationInstance? = null
    composer.compose { instance = rememberUpdatedInstance(source) }
    return instance!!
}

/** Draws the content, then the indication instance over it. */
class z_2(val instance: Any) : DrawModifier {
    override fun ContentDrawScope.draw() = with(instance as IndicationInstance) { drawIndication() }
}
