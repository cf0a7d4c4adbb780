/*
 * A two-way Function2 whose behaviour is chosen by kind, which is fixed by the constructor that
 * built it. Kind 0 handles a pointer drag: it consumes the change and launches a case-5
 * MultiCaseSuspendLambda with both animatables and the drag offset in the stored scope. Kind 1
 * draws the version content through FontProvider.showVersion. The three Object fields hold
 * different types per kind, so each cast is valid only for the matching constructor.
 */
package app.effects;

import app.coroutines.MultiCaseSuspendLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import update.AppVersionInfo;

import androidx.compose.ui.input.pointer.PointerInputChange;

import screens.FontProvider;

import androidx.compose.animation.core.Animatable;

import androidx.compose.ui.Modifier;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchContent implements Function2 {
    // 0: drag handler, 1: version content
    public final int kind;
    public final Object modifier;
    public final Object target;
    public final Object action;

    public DispatchContent(CoroutineScope scope, Animatable floatState, Animatable floatState2) {
        this.kind = 0;
        this.target = scope;
        // In kind 0, action holds the first animatable and modifier holds the second, despite the
        // field names.
        this.action = floatState;
        this.modifier = floatState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PointerInputChange dragScope = (PointerInputChange) obj;
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj2;
                MultiCaseSuspendLambda multiCaseSuspendLambda = new MultiCaseSuspendLambda((Animatable) this.action, offset, (Animatable) this.modifier, null, 5);
                // The change is marked consumed before the animation is launched, so later pointer
                // handlers can see it as already used.
                dragScope.consume();
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, multiCaseSuspendLambda);
                break;
            default:
                // Here obj is the Composer and obj2 is unused. The constructor's changed argument
                // is not stored; a fixed 49 goes through updateChangedFlags instead.
                FontProvider.showVersion((AppVersionInfo) this.target, (Function0) this.action, (Modifier) this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }

    public DispatchContent(AppVersionInfo versionInfo, Function0 callback, Modifier modifierVar, int changed) {
        this.kind = 1;
        this.target = versionInfo;
        this.action = callback;
        this.modifier = modifierVar;
    }
}
