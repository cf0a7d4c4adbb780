package layout

import measure.MeasureContext
import measure.MeasureOutcome

/**
 * Measures a layout's children under packed constraints and gives the layout's size and placement.
 */
interface LayoutRule {
    /**
     * constraints comes packed as a long; build the result through MeasureContext.layout.
     */
    fun measure(measureScope: MeasureContext, list: List<*>, constraints: Long): MeasureOutcome
}
