package units

import androidx.compose.ui.unit.Constraints

/**
 * Reads the full size allowed by Compose constraints packed in a long.
 */
object PackedConstraints {
    /**
     * The long is Constraints.value; only the max bounds are read, and an unbounded side gives
     * Constraints.Infinity.
     */
    @JvmStatic
    fun width(constraints: Long) = Constraints(constraints).maxWidth

    @JvmStatic
    fun height(constraints: Long) = Constraints(constraints).maxHeight
}
