/*
 * Forwards the emoji font load result to the wrapped callback, then shuts down the executor that
 * ran the load.
 */
package emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/** The callback of the background emoji font load: hands the result on, then shuts the load's executor down. */
public final class FontCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback handle;
    private final ThreadPoolExecutor executor;

    public FontCallback(EmojiCompat.MetadataRepoLoaderCallback handle, ThreadPoolExecutor executor) {
        this.handle = handle;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            handle.onLoaded(metadataRepo);
        } finally {
            // shutdown lets queued tasks finish but accepts no new ones.
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            handle.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
