package loading;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat's MetadataRepoLoaderCallback, whose failure the background font load reports. */
public abstract class CompleterHandle extends EmojiCompat.MetadataRepoLoaderCallback {
    public void onFailure(Throwable throwable) {
        onFailed(throwable);
    }
}
