// Stands in for animation-core's Animatable<Float, AnimationVector1D> (c_2) and Transition (w0_2).
@file:Suppress("UNCHECKED_CAST")

package t

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Transition
import kotlin.coroutines.Continuation

typealias c_2 = Animatable<Float, AnimationVector1D>
typealias w0_2 = Transition<EnterExitState>

/** snapTo called with an explicit continuation. */
fun c_2.d(target: Float, continuation: Continuation<*>): Any? =
    (suspend { snapTo(target) } as (Continuation<*>) -> Any?)(continuation)
