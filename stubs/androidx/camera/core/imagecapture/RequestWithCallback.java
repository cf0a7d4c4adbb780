// Stand-in for CameraX camera-core's RequestWithCallback (internal): holds the completers of a take-picture request.
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class RequestWithCallback {
    private CallbackToFutureAdapter.Completer<Void> mCaptureCompleter;
    private CallbackToFutureAdapter.Completer<Void> mCompleteCompleter;

    public static Object resolveCaptureCompleteFuture(RequestWithCallback request,
            CallbackToFutureAdapter.Completer<Void> completer) {
        request.mCaptureCompleter = completer;
        return "CaptureCompleteFuture";
    }

    public static Object resolveRequestCompleteFuture(RequestWithCallback request,
            CallbackToFutureAdapter.Completer<Void> completer) {
        request.mCompleteCompleter = completer;
        return "RequestCompleteFuture";
    }
}
