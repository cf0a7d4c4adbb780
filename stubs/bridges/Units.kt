// Bridges to ui-unit: an sp value as the packed Long of its TextUnit (TextUnit.packedValue is internal to ui-unit).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridges

import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic fun spPacked(value: Int) = value.sp.packedValue

    @JvmStatic fun spPacked(value: Double) = value.sp.packedValue
}
