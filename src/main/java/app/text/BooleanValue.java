package app.text;

import i0.t2_2;

/**
 * Immutable boolean exposed as a state value.
 */
public final class BooleanValue implements t2_2 {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override // i0.t2_2
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
