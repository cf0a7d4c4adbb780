package app.effects

import i0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ScreenEffects {
    /** UpdateScreen's handleDismiss: hides the dialog, then tells the caller. */
    @JvmStatic
    fun handleDismiss(scope: CoroutineScope, state: a1_2, onDismiss: () -> Unit) {
        scope.launch {
            state.value = false
            onDismiss()
        }
    }

    /** Text sizes of the product card, used as given. */
    @JvmStatic
    fun cardTextSize(size: Long): Long = size
}
