/*
 * A no-argument callback that starts CheckThresholdCoroutine in the stored scope, with the two
 * offsets and the threshold callback. The coroutine is built with a null continuation; launch
 * calls its create to make the running instance bound to the scope. invoke returns right after
 * scheduling, so the check runs later on the scope's dispatcher.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Animatable;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements Function0 {
    public final Animatable offsetX;
    public final Animatable offsetY;
    public final Function0 onThreshold;
    public final CoroutineScope scope;

    public LaunchAction(CoroutineScope scope, Animatable floatState, Animatable floatState2, Function0 callback) {
        this.scope = scope;
        this.offsetX = floatState;
        this.offsetY = floatState2;
        this.onThreshold = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckThresholdCoroutine(this.offsetX, this.offsetY, this.onThreshold, null));
        return Unit.INSTANCE;
    }
}
