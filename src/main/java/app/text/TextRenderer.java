/*
 * Static text-drawing helpers, plus the shared false BooleanValue used when emoji loading fails.
 */
package app.text;

import android.text.TextPaint;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

import androidx.compose.ui.text.style.TextDecoration;

import java.util.ArrayList;

public abstract class TextRenderer {
    public static final BooleanValue FALSE_VALUE = new BooleanValue(false);

    /**
     * Draws each line in order, then shifts the canvas down by that line's value so the next line
     * starts below it; the canvas is restored at the end.
     */
    public static final void drawLines(MultiParagraph textLayout, Canvas canvas, Brush brush, float f, Shadow shadow, TextDecoration textDecoration, DrawStyle stroke) {
        ArrayList arrayList = (ArrayList) textLayout.getParagraphInfoList$ui_text_release();
        int size = arrayList.size();
        // save and restore wrap the per-line translations so they do not leak to the caller. For
        // example, line heights 20 and 30 draw the second line at y 20, and the net offset of 50
        // is undone by restore.
        canvas.save();
        for (int i = 0; i < size; i++) {
            ParagraphInfo textLine = (ParagraphInfo) arrayList.get(i);
            ParagraphPaint.paintParagraph(textLine.getParagraph(), canvas, brush, f, shadow, textDecoration, stroke);
            canvas.translate(0.0f, textLine.getParagraph().getHeight());
        }
        canvas.restore();
    }

    public static final void applyAlpha(TextPaint textPaint, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        // NaN leaves the alpha unchanged. Otherwise the value is clamped to 0..1 and scaled to
        // 0..255 with rounding: 0.5 gives 127.5, which rounds to 128; -1 gives 0; 2 gives 255.
        textPaint.setAlpha(Math.round((f < 0.0f ? 0.0f : f > 1.0f ? 1.0f : f) * 255));
    }
}
