// Stands in for the tail of compose-runtime's Updater.set(Int, block), which R8 moved out of its callers.
@file:Suppress("UNCHECKED_CAST")

package q5

import androidx.compose.runtime.Composer

object b3_2 {
    @JvmStatic fun c(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
