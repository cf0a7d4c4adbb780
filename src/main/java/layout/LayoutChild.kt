package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A child of a layout; measuring hands on to the Compose measurable it wraps.
 */
class LayoutChild(private val measurable: Measurable) {
    /**
     * constraints is the packed long form of Compose Constraints, unwrapped here.
     */
    fun measure(constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
