package app.text;

import app.util.x_2;

import j3.k_2;

/**
 * The shared holder gets a value only when the check passes, otherwise it stays null.
 */
public final class SharedStateHolder {
    public static final x_2 state;

    static {
        x_2 valueHolder = new x_2();
        valueHolder.d = k_2.c() ? valueHolder.o() : null;
        state = valueHolder;
    }
}
