/*
 * Wraps a composable call: when invoked with a Composer, it draws FontProvider.showLongValue with
 * the captured long value and modifier. The second argument is ignored, the constructor's changed
 * value is not kept, and a fixed updateChangedFlags(1) is passed instead.
 */
package app.effects;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.FontProvider;

import androidx.compose.ui.Modifier;

public final class LongValueContent implements Function2 {
    public final Modifier modifier;
    public final long timeMillis;

    public LongValueContent(long j, Modifier modifierVar, int changed) {
        this.timeMillis = j;
        this.modifier = modifierVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        FontProvider.showLongValue(this.timeMillis, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
