package app.effects;

import app.coroutines.MultiCaseSuspendLambda;

import i0.b_2;
import i0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import model.VersionInfo;

import n1.s_2;

import screens.FontProvider;

import t.c_2;

import u0.l_2;

import w6.v_2;
import w6.x_2;

/**
 * One class serving two roles; the fields change meaning with kind.
 */
public final class DispatchContent implements Function2 {
    // 0: drag handler, 1: version content
    public final int kind;
    public final Object modifier;
    public final Object target;
    public final Object action;

    /**
     * Kind 0: target is the scope, action and modifier are the two offset states.
     */
    public DispatchContent(v_2 scope, c_2 floatState, c_2 floatState2) {
        this.kind = 0;
        this.target = scope;
        this.action = floatState;
        this.modifier = floatState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 gets a drag scope and offset, not a composer and flag word.
                s_2 dragScope = (s_2) obj;
                a1.c_2 offset = (a1.c_2) obj2;
                MultiCaseSuspendLambda multiCaseSuspendLambda = new MultiCaseSuspendLambda((c_2) this.action, offset, (c_2) this.modifier, null, 5);
                // The drag scope's call runs before the offset-update coroutine is started.
                dragScope.a();
                x_2.p((v_2) this.target, null, multiCaseSuspendLambda, 3);
                break;
            default:
                ((Integer) obj2).getClass();
                FontProvider.showVersion((VersionInfo) this.target, (Function0) this.action, (l_2) this.modifier, (r_2) obj, b_2.s(49));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor; the changed argument is not kept.
     */
    public DispatchContent(VersionInfo versionInfo, Function0 callback, l_2 modifierVar, int changed) {
        this.kind = 1;
        this.target = versionInfo;
        this.action = callback;
        this.modifier = modifierVar;
    }
}
