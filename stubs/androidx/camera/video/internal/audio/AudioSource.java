// Stand-in for CameraX camera-video's AudioSource (internal): its callback, buffer provider and release bodies.
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class AudioSource {
    private final AudioStream mAudioStream;
    private Executor mCallbackExecutor;
    private AudioSourceCallback mAudioSourceCallback;
    private BufferProvider<?> mBufferProvider;
    private double mAudioAmplitude;
    private boolean mReleased;

    public AudioSource(AudioStream audioStream) {
        mAudioStream = audioStream;
    }

    public static void setAudioSourceCallback(AudioSource source, Executor executor, AudioSourceCallback callback) {
        if (!source.mReleased) {
            source.mCallbackExecutor = executor;
            source.mAudioSourceCallback = callback;
        }
    }

    public static void notifyError(AudioSourceCallback callback, Throwable throwable) {
        callback.onError(throwable);
    }

    public static void setBufferProvider(AudioSource source, BufferProvider<?> bufferProvider) {
        source.mBufferProvider = bufferProvider;
    }

    public static void releaseAudioStream(AudioSource source, CallbackToFutureAdapter.Completer<Void> completer) {
        try {
            source.mReleased = true;
            source.mAudioStream.release();
            completer.set(null);
        } catch (Throwable t) {
            completer.setException(t);
        }
    }

    /**
     * Nothing in this stub ever sets mAudioAmplitude, so every call reports 0.0; CameraX's
     * AudioSource updates it from the audio it reads.
     */
    public static void notifyAmplitudeValue(AudioSource source, AudioSourceCallback callback) {
        callback.onAmplitudeValue(source.mAudioAmplitude);
    }

    public interface AudioSourceCallback {
        void onSilenceStateChanged(boolean silenced);

        void onError(Throwable error);

        void onAmplitudeValue(double maxAmplitude);
    }
}
