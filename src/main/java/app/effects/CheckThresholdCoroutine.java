/*
 * Runs one check of whether either of two animated offsets has moved more than 150 units from
 * zero, in either direction. In both outcomes it launches two child coroutines in the given scope,
 * one per offset, through AnimateShakeLambda with a case index. Only the over-threshold outcome
 * also calls the threshold callback. create copies the captured animatables and callback into a
 * fresh instance and stores the scope argument, which invokeSuspend then reads.
 */
package app.effects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CheckThresholdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Animatable offsetX;
    public final Animatable offsetY;
    public final Function0 onThreshold;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must be assigned before
     * the body runs.
     */
    public Object scope;

    public CheckThresholdCoroutine(Animatable floatState, Animatable floatState2, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.offsetX = floatState;
        this.offsetY = floatState2;
        this.onThreshold = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CheckThresholdCoroutine checkThresholdCoroutine = new CheckThresholdCoroutine(this.offsetX, this.offsetY, this.onThreshold, continuation);
        checkThresholdCoroutine.scope = obj;
        return checkThresholdCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CheckThresholdCoroutine checkThresholdCoroutine = (CheckThresholdCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it directly and returning Unit gives the same result
        // as returning what invokeSuspend returns.
        checkThresholdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // For example, an x offset of -200 gives abs 200 > 150 and takes this branch. An offset of
        // exactly 150 is not over the limit and falls to the else branch.
        if (Math.abs(((Number) this.offsetX.getValue()).floatValue()) > 150.0f || Math.abs(((Number) this.offsetY.getValue()).floatValue()) > 150.0f) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateShakeLambda(this.offsetX, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateShakeLambda(this.offsetY, null, 1));
            // Runs after both launches are requested. With DEFAULT start the children are
            // scheduled on the scope's dispatcher and need not have started yet.
            this.onThreshold.invoke();
        } else {
            // Cases 2 and 3 let the launched lambdas tell the under-threshold path apart from
            // cases 0 and 1.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateShakeLambda(this.offsetX, null, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateShakeLambda(this.offsetY, null, 3));
        }
        return Unit.INSTANCE;
    }
}
