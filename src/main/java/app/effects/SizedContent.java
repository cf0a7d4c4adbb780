package app.effects;

import i0.b_2;
import i0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.l_2;

import widgets.CompleterHandle;

/**
 * Composable sized content; the changed argument is accepted but not kept.
 */
public final class SizedContent implements Function2 {
    public final l_2 modifier;
    public final float size;
    public final long timeMillis;

    public SizedContent(float f, long j, l_2 modifierVar, int changed) {
        this.size = f;
        this.timeMillis = j;
        this.modifier = modifierVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        // Size, time and modifier are passed on as given; the flag word is derived from 1.
        CompleterHandle.sized(this.size, this.timeMillis, this.modifier, composer, b_2.s(1));
        return Unit.INSTANCE;
    }
}
