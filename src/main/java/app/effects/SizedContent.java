/*
 * Wraps a composable call: when invoked with a Composer, it draws CompleterHandle.sized with the
 * captured float size, long value and modifier. The second argument is unused, and the
 * constructor's changed value is replaced by a fixed updateChangedFlags(1).
 */
package app.effects;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import widgets.CompleterHandle;

public final class SizedContent implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long timeMillis;

    public SizedContent(float f, long j, Modifier modifierVar, int changed) {
        this.size = f;
        this.timeMillis = j;
        this.modifier = modifierVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        CompleterHandle.sized(this.size, this.timeMillis, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
