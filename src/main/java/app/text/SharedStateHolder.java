/*
 * Creates one shared EmojiLoadState when the class loads. Its loaded field is filled from
 * loadedState() only if EmojiCompat is already configured at that moment, and is otherwise left
 * null.
 */
package app.text;

import app.util.EmojiLoadState;

import androidx.emoji2.text.EmojiCompat;

public final class SharedStateHolder {
    public static final EmojiLoadState state;

    static {
        EmojiLoadState valueHolder = new EmojiLoadState();
        valueHolder.loaded = EmojiCompat.isConfigured() ? valueHolder.loadedState() : null;
        state = valueHolder;
    }
}
