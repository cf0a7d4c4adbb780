/*
 * Serves either as a future resolver for a RequestWithCallback or as an image-available listener
 * for a CaptureNode. owner holds whichever object that role needs.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCompleterOrImageListener implements CallbackToFutureAdapter.Resolver, ImageReaderProxy.OnImageAvailableListener {
    public final Object owner;
    public final int mode;

    public RequestCompleterOrImageListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int mode = this.mode;
        Object owner = this.owner;
        // Mode 0 binds the completer to the capture-complete future, and any other mode binds it
        // to the request-complete future. The static resolver's return value goes back to
        // CallbackToFutureAdapter unchanged.
        switch (mode) {
            case 0:
                return RequestWithCallback.resolveCaptureCompleteFuture((RequestWithCallback) owner, completer);
            default:
                return RequestWithCallback.resolveRequestCompleteFuture((RequestWithCallback) owner, completer);
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Ignores mode and always treats owner as a CaptureNode.
        CaptureNode.onImageAvailable((CaptureNode) this.owner, imageReaderProxy);
    }
}
