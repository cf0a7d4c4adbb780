package app.text;

import android.text.TextPaint;

import b1.h0_2;
import b1.k0_2;
import b1.r_2;

import b2.l_2;
import b2.o_2;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

import l2.h;

import java.util.ArrayList;

public abstract class TextRenderer {
    public static final BooleanValue FALSE_VALUE = new BooleanValue(false);

    /**
     * Draws each line in order, then shifts the canvas down by that line's value so the next line
     * starts below it.
     */
    public static final void drawLines(l_2 textLayout, r_2 canvas, h0_2 brush, float f, k0_2 shadow, h textDecoration, DrawStyle stroke) {
        ArrayList arrayList = textLayout.h;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            o_2 textLine = (o_2) arrayList.get(i);
            textLine.a.f(canvas, brush, f, shadow, textDecoration, stroke);
            canvas.l(0.0f, textLine.a.b());
        }
    }

    /**
     * NaN leaves the alpha unchanged; other values are clamped to 0..1 and scaled, e.g. 0.5 gives
     * 128 and 1.7 gives 255.
     */
    public static final void applyAlpha(TextPaint textPaint, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        textPaint.setAlpha(Math.round((f < 0.0f ? 0.0f : f > 1.0f ? 1.0f : f) * 255));
    }
}
