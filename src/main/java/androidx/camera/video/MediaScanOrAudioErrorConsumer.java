/*
 * Pairs a stored target and extra with each accepted value. Kind 0 has
 * Recorder.RecordingRecord.scanMediaFile scan the Uri using MediaStoreOutputOptions and a Context.
 * Any other kind passes the Recorder, the completer and the Throwable to
 * Recorder.keepFirstAudioError.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

import android.content.Context;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MediaScanOrAudioErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MediaScanOrAudioErrorConsumer(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.scanMediaFile(
                        (MediaStoreOutputOptions) target,
                        (Context) this.extra, (Uri) obj);
                return;
            default:
                // Every accepted Throwable is passed on here; whether a later one replaces an
                // earlier one is decided inside keepFirstAudioError.
                Recorder.keepFirstAudioError(
                        (Recorder) target,
                        (CallbackToFutureAdapter.Completer) this.extra,
                        (Throwable) obj);
                return;
        }
    }
}
