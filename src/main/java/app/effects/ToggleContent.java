package app.effects;

import i0.b_2;
import i0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u0.l_2;

import widgets.CompleterHandle;

/**
 * Composable toggle content; the changed argument is accepted but not kept.
 */
public final class ToggleContent implements Function2 {
    public final boolean checked;
    public final l_2 modifier;
    public final Function1 onChange;

    public ToggleContent(boolean z, Function1 keySelector, l_2 modifierVar, int changed) {
        this.checked = z;
        this.onChange = keySelector;
        this.modifier = modifierVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        // The checked flag and change callback go through unchanged; the flag word is derived from
        // 49.
        CompleterHandle.toggle(this.checked, this.onChange, this.modifier, composer, b_2.s(49));
        return Unit.INSTANCE;
    }
}
