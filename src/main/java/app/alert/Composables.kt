@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.alert

import androidx.compose.runtime.updateChangedFlags

object Composables {
    // The changed flags a restarted group passes on.
    @JvmStatic
    fun literal(flags: Int) = updateChangedFlags(flags)
}
