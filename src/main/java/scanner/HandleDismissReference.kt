/*
 * Wraps a function reference with zero arguments. Invoking it forwards the captured coroutine
 * scope, permission state and dismiss callback to ScreenEffects.handleDismiss. The superclass
 * arguments record the arity, owner, name and signature that reference equality and reflection
 * rely on.
 */
package scanner

import androidx.compose.runtime.MutableState
import app.effects.ScreenEffects
import kotlinx.coroutines.CoroutineScope

class HandleDismissReference(
    val scope: CoroutineScope,
    val permissionState: MutableState<Any?>,
    val onDismiss: () -> Unit,
) : kotlin.jvm.internal.FunctionReferenceImpl(
        0,
        bridges.UpdateScreenFile::class.java,
        "handleDismiss",
        "UpdateScreen\$handleDismiss(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;)V",
        0,
    ),
    () -> Any? {
    override fun invoke() {
        ScreenEffects.handleDismiss(scope, permissionState, onDismiss)
    }
}
