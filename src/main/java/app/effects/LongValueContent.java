package app.effects;

import i0.b_2;
import i0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.FontProvider;

import u0.l_2;

/**
 * Composable content that shows a long value; the changed argument is accepted but not kept.
 */
public final class LongValueContent implements Function2 {
    public final l_2 modifier;
    public final long timeMillis;

    public LongValueContent(long j, l_2 modifierVar, int changed) {
        this.timeMillis = j;
        this.modifier = modifierVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        // The flag word passed here is derived from 1.
        FontProvider.showLongValue(this.timeMillis, this.modifier, composer, b_2.s(1));
        return Unit.INSTANCE;
    }
}
