@file:JvmName("ParagraphPaint")

package app.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextDecoration

/**
 * Paints one paragraph with a brush; Java cannot name Paragraph.paint, whose JVM name carries a
 * value-class suffix.
 */
fun paintParagraph(
    paragraph: Paragraph,
    canvas: Canvas,
    brush: Brush,
    alpha: Float,
    shadow: Shadow?,
    decoration: TextDecoration?,
    drawStyle: DrawStyle?,
) = paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
