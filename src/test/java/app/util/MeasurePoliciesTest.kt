/*
 * Measures two children with MeasurePolicies' list and empty instances under the same constraints
 * and records every constraint a child is measured with. The list instance is expected to pass the
 * parent's constraints unchanged to each child, and the empty instance to measure none. Both are
 * expected to report 40 by 30, the constraints' maxima, although a child measures 5 by 5.
 */
package app.util

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.GraphicsLayerScope
import layout.LayoutChild
import measure.MeasureContext
import org.junit.Assert.assertEquals
import org.junit.Test

class MeasurePoliciesTest {
    /**
     * seen collects the constraints of every measure call on child, in order, so the test can
     * check both how many calls were made and what each got.
     */
    private val seen = ArrayList<Constraints>()

    /**
     * child has a fixed 5 by 5 measured size and zero for every intrinsic, so only the constraints
     * it receives vary.
     */
    private val child = object : Measurable {
        override val parentData: Any? = null
        override fun measure(constraints: Constraints): Placeable {
            seen += constraints
            return object : Placeable() {
                init { measuredSize = IntSize(5, 5) }
                override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
                override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
            }
        }
        override fun minIntrinsicWidth(height: Int) = 0
        override fun maxIntrinsicWidth(height: Int) = 0
        override fun minIntrinsicHeight(width: Int) = 0
        override fun maxIntrinsicHeight(width: Int) = 0
    }

    private val scope = object : MeasureScope {
        override val density = 1f
        override val fontScale = 1f
        override val layoutDirection = LayoutDirection.Ltr
    }

    @Test
    fun kindZeroMeasuresEveryChildWithTheParentConstraintsOtherKindsNone() {
        val constraints = Constraints(minWidth = 10, maxWidth = 40, minHeight = 0, maxHeight = 30)
        val children = listOf(LayoutChild(child), LayoutChild(child))

        // constraints.value is the packed Long form of the Constraints, which is what measure
        // takes here.
        val all = MeasurePolicies.listInstance.measure(MeasureContext(scope), children, constraints.value).result
        assertEquals(listOf(constraints, constraints), seen)
        // 40 and 30 are maxWidth and maxHeight, not the children's 5, so the result takes the
        // largest size allowed.
        assertEquals(40, all.width)
        assertEquals(30, all.height)

        // seen is emptied so that the second check sees only the empty instance's measure calls.
        seen.clear()
        val none = MeasurePolicies.emptyInstance.measure(MeasureContext(scope), children, constraints.value).result
        assertEquals(emptyList<Constraints>(), seen)
        assertEquals(40 to 30, none.width to none.height)
    }
}
