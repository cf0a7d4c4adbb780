// Stands in for the renamed material-ripple pieces: CommonRippleNode (c_2), RippleAnimation (k_2), RippleIndicationInstance (a_2)
// and the interaction collector of Ripple.rememberUpdatedInstance (f_2). The node's ripples map is private: read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package e0

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.CommonRippleNode
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.material.ripple.RippleIndicationInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

typealias c_2 = CommonRippleNode
typealias k_2 = RippleAnimation
typealias a_2 = RippleIndicationInstance

val c_2.A get() =
    CommonRippleNode::class.java.getDeclaredField("ripples").apply { isAccessible = true }.get(this)
        as MutableScatterMap<PressInteraction.Press, RippleAnimation>

fun k_2.a(continuation: Continuation<*>): Any? = (suspend { animate() } as (Continuation<*>) -> Any?)(continuation)

/** Kind 0: presses add ripples, releases and cancels remove them, other interactions update the state layer. */
class f_2(val kind: Int, val instance: a_2, val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Press -> instance.addRipple(value, scope)
            is PressInteraction.Release -> instance.removeRipple(value.press)
            is PressInteraction.Cancel -> instance.removeRipple(value.press)
            else -> instance.updateStateLayer(value as Interaction, scope)
        }
    }
}
