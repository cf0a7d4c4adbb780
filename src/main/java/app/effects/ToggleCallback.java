/*
 * A no-argument callback that passes the negation of the captured flag to the stored one-argument
 * function. For example, enabled true calls callback(false). Because enabled is final, every
 * invoke sends the same value.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final Function1 callback;
    public final boolean enabled;

    public ToggleCallback(Function1 keySelector, boolean z) {
        this.callback = keySelector;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(!this.enabled);
        return Unit.INSTANCE;
    }
}
