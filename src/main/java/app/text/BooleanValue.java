/*
 * An immutable State holding a fixed boolean. getValue boxes it on each read, and the value never
 * changes, so readers never see an update.
 */
package app.text;

import androidx.compose.runtime.State;

public final class BooleanValue implements State {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override // androidx.compose.runtime.State
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
