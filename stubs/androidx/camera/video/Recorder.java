// Stand-in for CameraX camera-video's Recorder, its Builder and RecordingRecord: the lambda bodies the holders call.
package androidx.camera.video;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Range;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class Recorder implements VideoOutput {
    private static final String TAG = "Recorder";
    private static final int ASPECT_RATIO_DEFAULT = -1;

    private SurfaceRequest mSurfaceRequest;
    private Uri mOutputUri = Uri.EMPTY;
    private SourceState mSourceState = SourceState.INACTIVE;
    private Throwable mAudioErrorCause;
    private CallbackToFutureAdapter.Completer<Encoder> mVideoEncodingCompleter;
    private CallbackToFutureAdapter.Completer<Encoder> mAudioEncodingCompleter;

    public static void signalSourceStopped(Encoder encoder) {
        encoder.signalSourceStopped();
    }

    public static void replaceSurfaceRequest(Recorder recorder, SurfaceRequest request, Timebase timebase) {
        if (recorder.mSurfaceRequest != null && recorder.mSurfaceRequest != request) {
            recorder.mSurfaceRequest.willNotProvideSurface();
        }
        setSurfaceRequest(recorder, request, timebase);
    }

    /**
     * Only stores the request and ignores the timebase; the CameraX Recorder also sets up its
     * video encoder from the request.
     */
    public static void setSurfaceRequest(Recorder recorder, SurfaceRequest request, Timebase timebase) {
        recorder.mSurfaceRequest = request;
    }

    public static void keepFirstAudioError(Recorder recorder, CallbackToFutureAdapter.Completer<Void> completer,
            Throwable cause) {
        if (recorder.mAudioErrorCause == null) {
            recorder.mAudioErrorCause = cause;
            completer.set(null);
        }
    }

    public static void setOutputUri(Recorder recorder, Uri uri) {
        recorder.mOutputUri = uri;
    }

    public static void setSourceState(Recorder recorder, SourceState state) {
        recorder.mSourceState = state;
    }

    public static void setDefaultAspectRatio(VideoSpec.Builder builder) {
        builder.setAspectRatio(ASPECT_RATIO_DEFAULT);
    }

    public static void stopSourceUnlessStreaming(Recorder recorder, Encoder encoder) {
        if (recorder.mSourceState != SourceState.ACTIVE_STREAMING) {
            signalSourceStopped(encoder);
        }
    }

    /**
     * Only keeps the completer, so nothing here creates an encoder or completes the future. The
     * CameraX Recorder builds a video encoder at this point.
     */
    public static Object resolveVideoEncodingFuture(Recorder recorder,
            CallbackToFutureAdapter.Completer<Encoder> completer, RecordingRecord recording) {
        recorder.mVideoEncodingCompleter = completer;
        return "videoEncodingFuture";
    }

    public static Object resolveAudioEncodingFuture(Recorder recorder,
            CallbackToFutureAdapter.Completer<Encoder> completer, RecordingRecord recording) {
        recorder.mAudioEncodingCompleter = completer;
        return "audioEncodingFuture";
    }

    public static final class Builder {
        public static void setQualitySelector(QualitySelector qualitySelector, VideoSpec.Builder builder) {
            builder.setQualitySelector(qualitySelector);
        }

        public static void setAudioSource(int source, AudioSpec.Builder builder) {
            builder.setSource(source);
        }

        public static void setAspectRatio(int aspectRatio, VideoSpec.Builder builder) {
            builder.setAspectRatio(aspectRatio);
        }

        /**
         * No range check here; CameraX throws IllegalArgumentException for a bitrate of zero or
         * less.
         */
        public static void setTargetVideoEncodingBitRate(int bitrate, VideoSpec.Builder builder) {
            builder.setBitrate(new Range<>(bitrate, bitrate));
        }
    }

    abstract static class RecordingRecord {
        abstract Executor getCallbackExecutor();

        abstract Consumer<VideoRecordEvent> getEventListener();

        static void finalizeNothing(Uri uri) {
            // The finalizer of an output that needs no finishing.
        }

        static void scanMediaFile(MediaStoreOutputOptions options, Context context, Uri uri) {
            String[] projection = {MediaStore.Video.Media.DATA};
            try (Cursor cursor = options.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    MediaScannerConnection.scanFile(context, new String[] {cursor.getString(0)}, null, null);
                }
            }
        }

        static void clearPendingFlag(MediaStoreOutputOptions options, Uri uri) {
            if (!uri.equals(Uri.EMPTY)) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.IS_PENDING, 0);
                options.getContentResolver().update(uri, values, null, null);
            }
        }

        static void postVideoRecordEvent(RecordingRecord recording, VideoRecordEvent event) {
            recording.getCallbackExecutor().execute(() -> recording.getEventListener().accept(event));
        }

        static void closeFileDescriptor(ParcelFileDescriptor descriptor, Uri uri) {
            try {
                descriptor.close();
            } catch (IOException e) {
                Log.e(TAG, "Failed to close dup'd ParcelFileDescriptor", e);
            }
        }
    }
}
