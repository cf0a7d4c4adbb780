package measure

import androidx.compose.ui.layout.MeasureResult

/**
 * The size and placement a layout rule gives its layout.
 */
class MeasureOutcome(val result: MeasureResult)
