// Stands in for an R8-merged Function0 holder; kind 13 is AnimatedEnterExit's { transition.exitFinished }.
package a0

import androidx.compose.animation.EnterExitState

class m_2(val owner: t.w0_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        owner.currentState == EnterExitState.PostExit && owner.targetState == EnterExitState.PostExit
}
