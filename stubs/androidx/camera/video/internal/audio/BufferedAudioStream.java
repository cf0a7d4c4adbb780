// Stand-in for CameraX camera-video's BufferedAudioStream (internal): an AudioStream over a wrapped one.
package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

public class BufferedAudioStream implements AudioStream {
    private final AudioStream mWrappedAudioStream;

    public BufferedAudioStream(AudioStream wrappedAudioStream) {
        mWrappedAudioStream = wrappedAudioStream;
    }

    @Override
    public void release() {
        mWrappedAudioStream.release();
    }

    @Override
    public void setCallback(AudioStreamCallback callback, Executor executor) {
        setWrappedCallback(this, callback, executor);
    }

    public static void setWrappedCallback(BufferedAudioStream stream, AudioStreamCallback callback, Executor executor) {
        stream.mWrappedAudioStream.setCallback(callback, executor);
    }
}
