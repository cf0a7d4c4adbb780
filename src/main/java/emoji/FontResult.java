package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** The FontRequestEmojiCompatConfig that DefaultEmojiCompatConfig makes; loader is its metadata loader. */
public final class FontResult extends FontRequestEmojiCompatConfig {
    /**
     * Field initializers run after super returns, so getMetadataRepoLoader already gives the
     * config's own loader.
     */
    public final EmojiFontRequest loader = new EmojiFontRequest(this, getMetadataRepoLoader());

    public FontResult(Context context, FontRequest request) {
        super(context, request);
    }
}
