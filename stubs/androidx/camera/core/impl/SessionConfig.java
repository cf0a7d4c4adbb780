// Stand-in for CameraX camera-core's SessionConfig (internal): output configs and the builder's callbacks and tags.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SessionConfig {
    private SessionConfig() {
    }

    public abstract static class OutputConfig {
        public abstract DeferrableSurface getSurface();
    }

    public static final class Builder {
        private final List<CameraCaptureCallback> mRepeatingCallbacks = new ArrayList<>();
        private final Map<String, Object> mTags = new HashMap<>();

        public Builder addRepeatingCameraCaptureCallback(CameraCaptureCallback callback) {
            mRepeatingCallbacks.add(callback);
            return this;
        }

        public boolean removeCameraCaptureCallback(CameraCaptureCallback callback) {
            return mRepeatingCallbacks.remove(callback);
        }

        public Builder addTag(String key, Object tag) {
            mTags.put(key, tag);
            return this;
        }
    }
}
