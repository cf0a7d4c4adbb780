package app.text;

import app.util.x_2;

import androidx.emoji2.text.EmojiCompat;

/**
 * The shared holder gets a value only when the check passes, otherwise it stays null.
 */
public final class SharedStateHolder {
    public static final x_2 state;

    static {
        x_2 valueHolder = new x_2();
        valueHolder.d = EmojiCompat.isConfigured() ? valueHolder.o() : null;
        state = valueHolder;
    }
}
