package app.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class AnimateShakeLambda(private val animatable: Animatable<Float, AnimationVector1D>, private val element: Int) {
    suspend operator fun invoke() {

        // Element 0 flings the value 1000 in the direction of its current sign, element 1 triples
        // the current offset, and any other element returns to 0.
        val target = when (element) {
            0 -> { if (animatable.value > 0f) 1000f else -1000f }
            1 -> { animatable.value * 3 }
            else -> { 0f }
        }
        animatable.animateTo(targetValue = target, animationSpec = tween(durationMillis = 200))
    }
}
