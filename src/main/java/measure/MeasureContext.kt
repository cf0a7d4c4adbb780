package measure

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * The scope a layout rule measures in; layout() hands on to Compose's MeasureScope.layout.
 */
class MeasureContext(private val scope: MeasureScope) {
    /**
     * Wraps Compose's MeasureResult; placementBlock runs later, when the layout is placed.
     */
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: (Placeable.PlacementScope) -> Unit,
    ) = MeasureOutcome(scope.layout(width, height, alignmentLines, placementBlock))
}
