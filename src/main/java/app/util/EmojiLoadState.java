package app.util;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.emoji2.text.EmojiCompat;

import app.text.BooleanValue;
import app.text.TextFilterTask;

/**
 * Whether the emoji font has loaded, as a state that text layout can read and be invalidated by.
 */
public final class EmojiLoadState {
    public State loaded;

    /**
     * A loaded font gives a fixed true state; otherwise a state that turns true once EmojiCompat
     * finishes loading.
     */
    public State loadedState() {
        EmojiCompat emojiCompat = EmojiCompat.get();
        // Already loaded: a constant state is returned and no callback is registered.
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return new BooleanValue(true);
        }
        // Structural equality means writing true again does not invalidate readers a second time.
        // The callback is given this state to update.
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        emojiCompat.registerInitCallback(new TextFilterTask(state, this));
        return state;
    }
}
