// Stand-in for CameraX camera-video's MediaStoreOutputOptions: a recording saved through a ContentResolver.
package androidx.camera.video;

import android.content.ContentResolver;

public final class MediaStoreOutputOptions {
    private final ContentResolver mContentResolver;

    public MediaStoreOutputOptions(ContentResolver contentResolver) {
        mContentResolver = contentResolver;
    }

    public ContentResolver getContentResolver() {
        return mContentResolver;
    }
}
