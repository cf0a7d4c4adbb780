package emoji;

import android.content.Context;

/** EmojiCompatInitializer's background loader: the context it finds the emoji font for. */
public final class EmojiFontInitializer {
    public final Context context;

    public EmojiFontInitializer(Context context) {
        // Keeps the application context, so the background load holds no activity.
        this.context = context.getApplicationContext();
    }
}
