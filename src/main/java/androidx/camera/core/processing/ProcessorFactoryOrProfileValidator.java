/*
 * Gives one Function two uses. Kind 0 builds a new DefaultSurfaceProcessor for the given
 * DynamicRange. Any other kind returns the result of
 * BackupHdrProfileEncoderProfilesProvider.validateVideoProfile for a video profile.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider;

import androidx.arch.core.util.Function;

public final class ProcessorFactoryOrProfileValidator implements Function {
    public final int kind;

    public ProcessorFactoryOrProfileValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast per branch, so a value of the wrong type for the kind throws
        // ClassCastException. Kind 0 creates a fresh processor on every call.
        switch (kind) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default:
                return BackupHdrProfileEncoderProfilesProvider.validateVideoProfile((EncoderProfilesProxy.VideoProfileProxy) obj);
        }
    }
}
