// Stand-in for CameraX camera-video's AudioStream (internal).
package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

public interface AudioStream {
    void release();

    void setCallback(AudioStreamCallback callback, Executor executor);

    interface AudioStreamCallback {
        void onSilenceStateChanged(boolean isSilenced);
    }
}
