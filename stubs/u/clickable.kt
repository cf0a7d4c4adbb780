// Stands in for foundation's clickable node's onPress suspend lambda (g_2, kind 0:
// { offset -> if (enabled) handlePressInteraction(offset) }); f is the PressGestureScope, g the packed position.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package u

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class g_2(@JvmField val h: Any?, completion: Continuation<Any?>?, @JvmField val d: Int) :
    SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var e = 0
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        g_2(h, p3 as Continuation<Any?>, d).also { it.f = p1; it.g = (p2 as Offset).packedValue }.invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (e == 0) {
            val node = h as AbstractClickableNode
            if (node.enabled) {
                e = 1
                val scope = f as PressGestureScope
                val press = suspend { with(node) { scope.handlePressInteraction(Offset(g as Long)) } }
                if ((press as (Continuation<*>) -> Any?)(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
