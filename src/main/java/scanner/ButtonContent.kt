/*
 * Supplies row content for two buttons, with the label chosen by kind. Kind 0 draws a white,
 * semibold, 16sp "Download Update" label. Any other kind draws a half-transparent white, 14sp
 * "Maybe Later" label. The companion holds one shared instance for kind 0 and one for kind 1, so
 * callers need not allocate new lambdas.
 */
package scanner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import bridges.Material3
import bridges.Units

/**
 * kind is fixed at construction and is checked on every invocation. Only 0 selects the download
 * label; every other value falls to the second branch.
 */
class ButtonContent(
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val download = ButtonContent(0)

        @JvmField
        val maybeLater = ButtonContent(1)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        (p3 as Number).toInt().let { flags ->
            @Suppress("UNUSED_VARIABLE")
            val scope = p1 as RowScope
            val composer = p2 as Composer

            when (kind) {
                0 -> {
                    // The group is skipped only when flags has the 16 bit set, the 1 bit clear,
                    // and the composer reports skipping. For example, 16 and 17 gives 16, which
                    // can skip; flags of 17 or 0 always draw the label.
                    if ((flags and 17) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // The color is passed as the packed Color value widened to Long, and the
                        // font size goes through Units.spPacked. All remaining parameters are
                        // positional.
                        Material3.text(
                            "Download Update",
                            null,
                            Color.White.value.toLong(),
                            Units.spPacked(16),
                            FontWeight.SemiBold,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            200070,
                            0,
                            131026,
                        )
                    }
                }

                else -> {
                    // Uses the same skip rule as kind 0: flags and 17 must equal 16 while the
                    // composer is skipping.
                    if ((flags and 17) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // copy(alpha = 0.5f) keeps the white hue at half opacity. No font weight
                        // is passed here, unlike the download label.
                        Material3.text(
                            "Maybe Later",
                            null,
                            Color.White.copy(alpha = 0.5f).value.toLong(),
                            Units.spPacked(14),
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            3462,
                            0,
                            131058,
                        )
                    }
                }
            }
            Unit
        }
}
