// Bridges to material-ripple, whose pieces used here are internal: CommonRippleNode's private ripples map (read by
// reflection), RippleAnimation.animate called with an explicit continuation, and the interaction collector of
// Ripple.rememberUpdatedInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridges

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.CommonRippleNode
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.material.ripple.RippleIndicationInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

val CommonRippleNode.privateRipples get() =
    CommonRippleNode::class.java.getDeclaredField("ripples").apply { isAccessible = true }.get(this)
        as MutableScatterMap<PressInteraction.Press, RippleAnimation>

/** animate called with an explicit continuation. */
fun RippleAnimation.animate(continuation: Continuation<*>): Any? = (suspend { animate() } as (Continuation<*>) -> Any?)(continuation)

/** Kind 0: presses add ripples, releases and cancels remove them, other interactions update the state layer. */
class RippleInteractionCollector(val kind: Int, val instance: RippleIndicationInstance, val scope: CoroutineScope) : FlowCollector<Any?> {
    // kind is never read, so every kind behaves as kind 0.
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Press -> instance.addRipple(value, scope)
            is PressInteraction.Release -> instance.removeRipple(value.press)
            is PressInteraction.Cancel -> instance.removeRipple(value.press)
            else -> instance.updateStateLayer(value as Interaction, scope)
        }
    }
}
