// Stand-in for CameraX camera-core's SurfaceOutput: an output Surface handed to a SurfaceProcessor.
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public interface SurfaceOutput {
    Surface getSurface(Executor executor, Consumer<Event> listener);

    void close();

    /**
     * Event has no getters here; CameraX's Event exposes its code and output.
     */
    final class Event {
        public static final int EVENT_REQUEST_CLOSE = 0;
        private final int mEventCode;
        private final SurfaceOutput mSurfaceOutput;

        private Event(int eventCode, SurfaceOutput surfaceOutput) {
            mEventCode = eventCode;
            mSurfaceOutput = surfaceOutput;
        }

        public static Event of(int eventCode, SurfaceOutput surfaceOutput) {
            return new Event(eventCode, surfaceOutput);
        }
    }
}
