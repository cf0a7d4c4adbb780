package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider;

import functional.ObjectFunction;

/**
 * Function selected by kind: 0 builds a processor from a dynamic range, any other value maps a
 * video profile.
 */
public final class h implements ObjectFunction {
    public final int a;

    public h(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (a) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default:
                return BackupHdrProfileEncoderProfilesProvider.a((EncoderProfilesProxy.VideoProfileProxy) obj);
        }
    }
}
