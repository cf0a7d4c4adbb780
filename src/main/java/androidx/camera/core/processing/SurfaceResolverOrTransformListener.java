/*
 * One object can serve as either a CallbackToFutureAdapter.Resolver or a
 * SurfaceRequest.TransformationInfoListener over one stored target. As a resolver, kind 0 lets a
 * SettableSurface resolve its surface future and other kinds let a SurfaceOutputImpl resolve its
 * close future. As a listener it ignores kind and treats the target as a Map.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

public final class SurfaceResolverOrTransformListener implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    public final int kind;
    public final Object target;

    public SurfaceResolverOrTransformListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                return SurfaceEdge.SettableSurface.resolveSurfaceFuture(
                        (SurfaceEdge.SettableSurface) target, completer);
            default:
                return SurfaceOutputImpl.resolveCloseFuture(
                        (SurfaceOutputImpl) target, completer);
        }
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        SurfaceProcessorNode.updateOutputTransformations((Map) target, transformationInfo);
    }
}
