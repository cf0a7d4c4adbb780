package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Serves as both a completer attacher and an image listener. The owner's type depends on which
 * role the instance is used for.
 */
public final class e_2 implements CallbackToFutureAdapter.Resolver, ImageReaderProxy.OnImageAvailableListener {
    public final Object e;
    public final int d;

    public e_2(Object owner, int mode) {
        this.d = mode;
        this.e = owner;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int mode = this.d;
        Object owner = this.e;
        // Mode 0 goes to a and every other value goes to b. The owner must be a
        // RequestWithCallback.
        switch (mode) {
            case 0:
                return RequestWithCallback.a((RequestWithCallback) owner, completer);
            default:
                return RequestWithCallback.b((RequestWithCallback) owner, completer);
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Ignores d and always treats e as a CaptureNode.
        CaptureNode.a((CaptureNode) this.e, imageReaderProxy);
    }
}
