/*
 * Holds one int that it writes into a spec builder, with the setter chosen by kind. Kinds 0 and 2
 * set the aspect ratio or the target bit rate on a VideoSpec.Builder, and kind 1 sets the audio
 * source on an AudioSpec.Builder.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

public final class SpecValueSetter implements Consumer {
    public final int kind;
    public final int value;

    public SpecValueSetter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        // value is passed through unchanged: for example, kind 2 with value 5000000 calls
        // setTargetVideoEncodingBitRate(5000000, builder), and no check on the value is made here.
        switch (kind) {
            case 0:
                Recorder.Builder.setAspectRatio(
                        value,
                        (VideoSpec.Builder) obj);
                return;
            case 1:
                Recorder.Builder.setAudioSource(
                        value,
                        (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.setTargetVideoEncodingBitRate(
                        value,
                        (VideoSpec.Builder) obj);
                return;
        }
    }
}
