package shared

import androidx.compose.ui.layout.AlignmentLine

object Defaults {
    // No alignment lines.
    @JvmField
    val EMPTY: Map<AlignmentLine, Int> = emptyMap()
}
