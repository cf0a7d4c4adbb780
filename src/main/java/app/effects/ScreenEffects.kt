package app.effects

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dialog flag is cleared before onDismiss runs, so the caller already sees the dialog as
 * hidden.
 */
object ScreenEffects {
    /** UpdateScreen's handleDismiss: hides the dialog, then tells the caller. */
    @JvmStatic
    fun handleDismiss(scope: CoroutineScope, state: MutableState<Any?>, onDismiss: () -> Unit) {
        scope.launch {
            state.value = false
            onDismiss()
        }
    }

    /** Text sizes of the product card, used as given. */
    @JvmStatic
    fun cardTextSize(size: Long): Long = size
}
