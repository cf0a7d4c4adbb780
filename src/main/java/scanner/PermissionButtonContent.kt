/*
 * Supplies the button label: "Open Settings" when openSettings is true, otherwise "Grant
 * Permission", always in white. openSettings matches the flag that picks the branch in
 * SettingsOrGrantAction.
 */
package scanner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import bridges.Material3

class PermissionButtonContent(
    val openSettings: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        (p3 as Number).toInt().let { flags ->
            @Suppress("UNUSED_VARIABLE")
            val buttonScope = p1 as RowScope
            val buttonComposer = p2 as Composer

            // The label is skipped only when flags has the 16 bit set, the 1 bit clear, and the
            // composer is skipping. For example, flags 16 can skip, while 17 or 0 always draw the
            // label.
            if ((flags and 17) == 16 && buttonComposer.skipping) {
                buttonComposer.skipToGroupEnd()
            } else {
                Material3.text(
                    if (openSettings) "Open Settings" else "Grant Permission",
                    null,
                    Color.White.value.toLong(),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    buttonComposer,
                    384,
                    0,
                    131066,
                )
            }
            Unit
        }
}
