/*
 * Creates a Compose mutable state holding the given value, returned as Any.
 */
package runtime

import androidx.compose.runtime.mutableStateOf

object StateFactory {
    @JvmStatic
    fun createState(value: Any?): Any = mutableStateOf(value)
}
