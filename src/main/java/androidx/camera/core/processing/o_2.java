package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

/**
 * Serves two roles: a resolver using the target as a surface or output, and a transformation
 * listener that needs the target to be a map.
 */
public final class o_2 implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    public final int d;
    public final Object e;

    public o_2(Object target, int kind) {
        this.d = kind;
        this.e = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (d) {
            case 0:
                return SurfaceEdge.SettableSurface.d(
                        (SurfaceEdge.SettableSurface) e, completer);
            default:
                return SurfaceOutputImpl.a(
                        (SurfaceOutputImpl) e, completer);
        }
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        SurfaceProcessorNode.b((Map) e, transformationInfo);
    }
}
