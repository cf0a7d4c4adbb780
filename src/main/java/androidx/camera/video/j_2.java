package androidx.camera.video;

import callbacks.ResultConsumer;

/**
 * Passes a stored int with the builder to one of three builder steps; kinds 0 and default expect a
 * video spec builder, kind 1 an audio one.
 */
public final class j_2 implements ResultConsumer {
    public final int a;
    public final int b;

    /**
     * Argument order is value then kind, while the fields store them the other way around.
     */
    public j_2(int value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (a) {
            case 0:
                Recorder.Builder.c(
                        b,
                        (VideoSpec.Builder) obj);
                return;
            case 1:
                Recorder.Builder.b(
                        b,
                        (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.d(
                        b,
                        (VideoSpec.Builder) obj);
                return;
        }
    }
}
