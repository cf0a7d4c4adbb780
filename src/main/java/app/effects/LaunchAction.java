package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import t.c_2;

import w6.v_2;
import w6.x_2;

/**
 * Starts a coroutine in the scope that checks both offsets against the threshold.
 */
public final class LaunchAction implements Function0 {
    public final c_2 offsetX;
    public final c_2 offsetY;
    public final Function0 onThreshold;
    public final v_2 scope;

    public LaunchAction(v_2 scope, c_2 floatState, c_2 floatState2, Function0 callback) {
        this.scope = scope;
        this.offsetX = floatState;
        this.offsetY = floatState2;
        this.onThreshold = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        x_2.p(this.scope, null, new CheckThresholdCoroutine(this.offsetX, this.offsetY, this.onThreshold, null), 3);
        return Unit.INSTANCE;
    }
}
