/*
 * Runs one 200 ms animation step on a shared Animatable, picking its target from the element
 * index, behind an untyped two-argument function that a coroutine launcher can start with its own
 * continuation.
 */
package app.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation

class AnimateShakeLambda(private val animatable: Animatable<Float, AnimationVector1D>, private val element: Int) :
    Function2<Any?, Any?, Any?> {
    // The form the drag-end coroutine launches; the completion is the launched coroutine's own.
    constructor(animatable: Animatable<Float, AnimationVector1D>, completion: Continuation<Any?>?, element: Int) :
        this(animatable, element)

    /**
     * The scope argument is ignored. The body starts on the given completion and returns either
     * its result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invoke() } as (Continuation<Any?>) -> Any?)(completion as Continuation<Any?>)

    suspend operator fun invoke() {

        // Element 0 flings away in the direction of the current sign, and a value of exactly 0
        // goes to -1000. Element 1 triples the value, so 20 becomes 60. Any other element returns
        // to 0.
        val target = when (element) {
            0 -> { if (animatable.value > 0f) 1000f else -1000f }
            1 -> { animatable.value * 3 }
            else -> { 0f }
        }
        animatable.animateTo(targetValue = target, animationSpec = tween(durationMillis = 200))
    }
}
