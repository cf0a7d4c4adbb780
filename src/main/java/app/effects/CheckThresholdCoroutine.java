package app.effects;

import app.protocol.c0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.CoroutineScope;
import w6.x_2;

/**
 * Runs without suspending: after resume handling it only starts child animations and may call
 * back.
 */
public final class CheckThresholdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Animatable offsetX;
    public final Animatable offsetY;
    public final Function0 onThreshold;
    public Object scope;

    public CheckThresholdCoroutine(Animatable floatState, Animatable floatState2, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.offsetX = floatState;
        this.offsetY = floatState2;
        this.onThreshold = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        Animatable offsetY = this.offsetY;
        Function0 callback = this.onThreshold;
        CheckThresholdCoroutine checkThresholdCoroutine = new CheckThresholdCoroutine(this.offsetX, offsetY, callback, continuation);
        // The receiving scope is kept so invokeSuspend can start children in it.
        checkThresholdCoroutine.scope = obj;
        return checkThresholdCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy and returns Unit, not a suspension marker.
        CheckThresholdCoroutine checkThresholdCoroutine = (CheckThresholdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        checkThresholdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        c0_2.O(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Animatable floatState = this.offsetX;
        // Passing 150 on either axis counts, even when the other axis is zero, e.g. offsets (-151,
        // 0) trigger.
        if (Math.abs(((Number) floatState.getValue()).floatValue()) > 150.0f || Math.abs(((Number) this.offsetY.getValue()).floatValue()) > 150.0f) {
            // Cases 0 and 1 animate each axis; the callback is then invoked right away, not after
            // they finish.
            x_2.p(scope, null, new AnimateShakeLambda(floatState, null, 0), 3);
            x_2.p(scope, null, new AnimateShakeLambda(this.offsetY, null, 1), 3);
            this.onThreshold.invoke();
        } else {
            // Below the threshold, cases 2 and 3 animate the offsets and no callback runs.
            x_2.p(scope, null, new AnimateShakeLambda(floatState, null, 2), 3);
            x_2.p(scope, null, new AnimateShakeLambda(this.offsetY, null, 3), 3);
        }
        return Unit.INSTANCE;
    }
}
