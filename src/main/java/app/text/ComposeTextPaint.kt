/*
 * A TextPaint that takes Compose text styling (brush, color, blend mode, shadow, decoration and
 * draw style) and applies it to itself. It caches each last value so that a repeated call skips
 * the framework update. Shader brushes become shaders lazily through derived state and are reused
 * while the brush and size stay the same. Updates that need Compose paint APIs go through
 * paintHolder, an AndroidPaint that wraps this same object.
 */
package app.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration
import bridges.BoxedSize
import bridges.BrushShaderFactory
import bridges.UiText
import bridges.setBlendModeValue

class ComposeTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var lazyShader: State<Any?>? = null
    @JvmField
    var shaderSize: BoxedSize? = null
    @JvmField
    var brush: Brush? = null

    /**
     * A null brush clears every shader field. A solid color is applied as a plain color with the
     * alpha folded in. Brush types other than these two leave the paint unchanged.
     */
    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            lazyShader = null
            this.brush = null
            shaderSize = null
            shader = null
        } else if (brush is SolidColor) {
            setColor2(UiText.modulateColor(brush.value.value.toLong(), alpha))
        } else if (brush is ShaderBrush) {
            val isSameBrush = (this.brush == brush)
            // The check compares packed sizes, so a null cached size always counts as different.
            val hasSameSize = shaderSize?.let { it.packedValue == size } == true

            // Same brush and same size: the cached shader is reused.
            if (isSameBrush && hasSameSize) {
                // Keep the cached shader
            } else if (size != 9205357640488583168L) {
                // Only build a new shader when the size is specified.
                this.brush = brush
                this.shaderSize = BoxedSize(size)
                lazyShader = derivedStateOf(BrushShaderFactory(brush, size))
            }

            // Apply the shader and the current alpha
            paintHolder.shader = lazyShader?.value as Shader?
            UiText.setAlpha(this, alpha)
        }
    }

    @JvmField
    var blendMode: Int = 0
    /**
     * blendMode starts at 0, so a first call with 0 sends nothing to the paint.
     */
    fun setBlendMode(blendMode: Int) {
        if (blendMode != this.blendMode) {
            paintHolder.setBlendModeValue(blendMode)
            this.blendMode = blendMode
        }
    }

    fun setColor2(color: Long) {
        // 16 marks an unspecified color
        if (color != Color.Unspecified.value.toLong()) {
            // A specified color replaces any brush: the cached shader, brush and size are dropped
            // so that an old shader cannot hide the color.
            this.color = Color(color.toULong()).toArgb()
            lazyShader = null
            brush = null
            shaderSize = null
            shader = null
        }
    }

    @JvmField
    var shadow: Shadow? = null
    fun setShadow(shadow: Shadow?) {
        // A null shadow leaves the current one in place, and an equal shadow is skipped.
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // A zero blur becomes Float.MIN_VALUE because Android's setShadowLayer removes the
                // shadow layer when the radius is 0.
                setShadowLayer(
                    if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                    shadow.offset.x,
                    shadow.offset.y,
                    shadow.color.toArgb()
                )
            }
        }
    }

    @JvmField
    var textDecoration: TextDecoration? = null
    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration != null && this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            val mask = textDecoration.mask
            // Bit 1 means underline and bit 2 means line-through: a mask of 3 turns on both, and a
            // mask of 2 turns on only strike-through.
            isUnderlineText = (mask or 1) == mask
            isStrikeThruText = (mask or 2) == mask
        }
    }

    @JvmField
    var stroke: DrawStyle? = null
    fun setStroke(stroke: DrawStyle?) {
        if (stroke != null && this.stroke != stroke) {
            this.stroke = stroke
            // Fill switches back to fill style. A Stroke copies its width, miter, join and cap,
            // and clears any path effect.
            if (stroke == Fill) {
                style = Paint.Style.FILL
            } else if (stroke is Stroke) {
                paintHolder.style = PaintingStyle.Stroke
                paintHolder.asFrameworkPaint().setStrokeWidth(stroke.width)
                paintHolder.asFrameworkPaint().setStrokeMiter(stroke.miter)
                paintHolder.strokeJoin = stroke.join
                paintHolder.strokeCap = stroke.cap
                paintHolder.asFrameworkPaint().setPathEffect(null)
            }
        }
    }

    @JvmField
    var backingPaint: AndroidPaint? = null

    val paintHolder: AndroidPaint
        get() = backingPaint ?: AndroidPaint(this).also { backingPaint = it }
}
