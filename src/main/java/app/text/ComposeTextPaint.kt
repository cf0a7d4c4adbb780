package app.text

import app.util.m_2
import a1.*
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import d1.b
import d1.c
import d1.d
import d1.e
import b1.*
import b1.h0_2
import b1.i_2
import b1.k0_2
import b1.o0_2
import b1.q_2
import i0.e0_2
import l2.a

class ComposeTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var lazyShader: e0_2? = null
    @JvmField
    var shaderSize: a1.f_2? = null
    @JvmField
    var brush: h0_2? = null

    /**
     * Brush setter: null clears every shader field, a solid brush becomes a plain color, a shader
     * brush builds and caches a shader for the given size.
     */
    fun setBrush(brush: h0_2?, size: Long, alpha: Float) {
        if (brush == null) {
            lazyShader = null
            this.brush = null
            shaderSize = null
            shader = null
        } else if (brush is o0_2) {
            setColor2(l1.c_2.C(brush.e, alpha))
        } else if (brush is q_2) {
            // The cache is keyed on both brush and size; a change in either one rebuilds the
            // shader.
            val isSameBrush = (this.brush == brush)
            val hasSameSize = shaderSize?.let { a1.f_2.a(it.a, size) } == true

            // Same brush and same size: the cached shader is reused.
            if (isSameBrush && hasSameSize) {
                // Keep the cached shader
            } else if (size != 9205357640488583168L) {
                // Only build a new shader when the size is specified.
                this.brush = brush
                this.shaderSize = a1.f_2(size)
                // The shader is wrapped lazily, so it is built only when its value is first read.
                lazyShader = e0_2(m_2(brush, size))
            }

            // Apply the shader and the current alpha
            paintHolder.h(lazyShader?.value as Shader?)
            // Alpha is applied after the shader, on every call, even when the cached shader is
            // reused.
            i2.j_2.b(this, alpha)
        }
    }

    @JvmField
    var blendMode: Int = 0
    fun setBlendMode(blendMode: Int) {
        if (blendMode != this.blendMode) {
            paintHolder.e(blendMode)
            this.blendMode = blendMode
        }
    }

    /**
     * Setting a color drops any brush and shader, because a solid color and a shader cannot both
     * apply.
     */
    fun setColor2(color: Long) {
        // 16 marks an unspecified color
        if (color != 16L) {
            this.color = h0_2.v(color)
            lazyShader = null
            brush = null
            shaderSize = null
            shader = null
        }
    }

    @JvmField
    var shadow: k0_2? = null
    fun setShadow(shadow: k0_2?) {
        // A null shadow is ignored rather than cleared; only a changed value reaches the paint.
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == k0_2.d) {
                clearShadowLayer()
            } else {
                // A blur radius of zero is raised to Float.MIN_VALUE, since the platform treats
                // zero as "no shadow layer".
                setShadowLayer(
                    if (shadow.c == 0f) Float.MIN_VALUE else shadow.c,
                    a1.c_2.c(shadow.b),
                    a1.c_2.d(shadow.b),
                    h0_2.v(shadow.a)
                )
            }
        }
    }

    @JvmField
    var textDecoration: l2.h? = null
    fun setTextDecoration(textDecoration: l2.h?) {
        if (textDecoration != null && this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            val mask = textDecoration.a
            // Bit 1 means underline and bit 2 means strike-through; for example a mask of 3 turns
            // on both.
            isUnderlineText = (mask or 1) == mask
            isStrikeThruText = (mask or 2) == mask
        }
    }

    @JvmField
    var stroke: d1.c_2? = null
    fun setStroke(stroke: d1.c_2?) {
        if (stroke != null && this.stroke != stroke) {
            this.stroke = stroke
            // A matching fill value switches to fill style; any other stroke type sets width,
            // miter, cap, join and clears the path effect.
            if (stroke == d1.f_2.b) {
                style = Paint.Style.FILL
            } else if (stroke is d1.g_2) {
                paintHolder.k(1)
                (paintHolder.b as Paint).setStrokeWidth(stroke.b)
                (paintHolder.b as Paint).setStrokeMiter(stroke.c)
                paintHolder.j(stroke.e)
                paintHolder.i(stroke.d)
                (paintHolder.b as Paint).setPathEffect(null)
            }
        }
    }

    @JvmField
    var backingPaint: i_2? = null

    /**
     * Created on first access and then reused from backingPaint.
     */
    val paintHolder: i_2
        get() = backingPaint ?: i_2(this).also { backingPaint = it }
}
