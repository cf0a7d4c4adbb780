package p6

import i0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object a_2 {
    /** UpdateScreen's handleDismiss: hides the dialog, then tells the caller. */
    @JvmStatic
    fun g(scope: CoroutineScope, state: a1_2, onDismiss: () -> Unit) {
        scope.launch {
            state.value = false
            onDismiss()
        }
    }

    /** Text sizes of the product card, used as given. */
    @JvmStatic
    fun h(size: Long): Long = size
}
