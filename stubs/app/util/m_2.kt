// Stands in for the lambda { brush.createShader(size) } of ui-text's AndroidTextPaint.setBrush.
package app.util

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class m_2(val brush: ShaderBrush, val size: Long) : () -> Shader {
    override fun invoke() = brush.createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}
