// Part of the VideoCapture stand-in: its surface-update capture callback (the real class's anonymous VideoCapture$2).
package androidx.camera.video;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

final class VideoCapture$2 extends CameraCaptureCallback {
    private final CallbackToFutureAdapter.Completer<Void> mCompleter;
    private final SessionConfig.Builder mBuilder;
    private final Object mTag;
    private final AtomicBoolean mCancelled;
    private boolean mIsFirstCaptureResult = true;

    VideoCapture$2(CallbackToFutureAdapter.Completer<Void> completer, SessionConfig.Builder builder, Object tag,
            AtomicBoolean cancelled) {
        mCompleter = completer;
        mBuilder = builder;
        mTag = tag;
        mCancelled = cancelled;
    }

    @Override
    public void onCaptureCompleted(Object tag) {
        if (mIsFirstCaptureResult && mTag.equals(tag) && !mCancelled.get()) {
            mIsFirstCaptureResult = false;
            mCompleter.set(null);
            removeCameraCaptureCallback(this, mBuilder);
        }
    }

    static void removeCameraCaptureCallback(VideoCapture$2 callback, SessionConfig.Builder builder) {
        builder.removeCameraCaptureCallback(callback);
    }
}
