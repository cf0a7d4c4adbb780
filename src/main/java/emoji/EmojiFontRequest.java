/*
 * Wraps a config's metadata loader so that each load first copies the current executor field into
 * the config, reading that field under the lock.
 */
package emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

/** FontRequestEmojiCompatConfig's metadata loader: it loads on the executor set under its lock. */
public final class EmojiFontRequest implements EmojiCompat.MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;
    private final EmojiCompat.MetadataRepoLoader metadataLoader;

    EmojiFontRequest(FontRequestEmojiCompatConfig config, EmojiCompat.MetadataRepoLoader metadataLoader) {
        this.config = config;
        this.metadataLoader = metadataLoader;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            config.setLoadingExecutor(executor);
        }
        // The delegate's load runs outside the lock, so a slow load does not block writers of
        // executor.
        metadataLoader.load(callback);
    }
}
