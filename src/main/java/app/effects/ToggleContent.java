/*
 * Wraps a composable call: when invoked with a Composer, it draws CompleterHandle.toggle with the
 * captured checked flag, change handler and modifier. The second argument is unused. The
 * constructor's changed value is not kept; updateChangedFlags(49) is always passed.
 */
package app.effects;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import widgets.CompleterHandle;

public final class ToggleContent implements Function2 {
    public final boolean checked;
    public final Modifier modifier;
    public final Function1 onChange;

    public ToggleContent(boolean z, Function1 keySelector, Modifier modifierVar, int changed) {
        this.checked = z;
        this.onChange = keySelector;
        this.modifier = modifierVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        CompleterHandle.toggle(this.checked, this.onChange, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
