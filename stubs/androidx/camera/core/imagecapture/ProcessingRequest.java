// Stand-in for CameraX camera-core's ProcessingRequest (internal): one capture request and its outcome.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;

import java.util.List;

public class ProcessingRequest {
    private final List<Integer> mStageIds;
    private boolean mAborted;
    private ImageCaptureException mCaptureError;

    public ProcessingRequest(List<Integer> stageIds) {
        mStageIds = stageIds;
    }

    public List<Integer> getStageIds() {
        return mStageIds;
    }

    public boolean isAborted() {
        return mAborted;
    }

    public void abort() {
        mAborted = true;
    }

    public void onCaptureFailure(ImageCaptureException error) {
        // Only stores it; CameraX forwards it to the take-picture callback.
        mCaptureError = error;
    }
}
