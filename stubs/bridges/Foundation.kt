// Bridges to foundation for the code: Indication.rememberUpdatedInstance run in the caller's composer (Kotlin
// source cannot hand a Composer to a @Composable without the Compose compiler plugin), the private IndicationModifier,
// the onPress suspend lambda of the clickable node (AbstractClickableNode is internal), and MutableInteractionSource.emit
// called with an explicit continuation.
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridges

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** rememberUpdatedInstance, called with the caller's composer. */
fun Indication.rememberUpdatedInstance(source: InteractionSource, composer: Composer): IndicationInstance {
    var instance: IndicationInstance? = null
    composer.compose { instance = rememberUpdatedInstance(source) }
    return instance!!
}

/** The private IndicationModifier: draws the content, then the indication instance over it. */
class IndicationModifier(val instance: Any) : DrawModifier {
    override fun ContentDrawScope.draw() = with(instance as IndicationInstance) { drawIndication() }
}

/**
 * The clickable node's onPress suspend lambda, kind 0: { offset -> if (enabled) handlePressInteraction(offset) };
 * pressScope is the PressGestureScope, position the packed position.
 */
class ClickablePressLambda(@JvmField val clickableNode: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var pressScope: Any? = null
    @JvmField var position: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        ClickablePressLambda(clickableNode, p3 as Continuation<Any?>, kind)
            .also { it.pressScope = p1; it.position = (p2 as Offset).packedValue }.invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (label == 0) {
            val node = clickableNode as AbstractClickableNode
            if (node.enabled) {
                label = 1
                val scope = pressScope as PressGestureScope
                val press = suspend { with(node) { scope.handlePressInteraction(Offset(position as Long)) } }
                if ((press as (Continuation<*>) -> Any?)(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

/** emit called with an explicit continuation. */
fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<*>): Any? =
    (suspend { emit(interaction) } as (Continuation<*>) -> Any?)(continuation)
