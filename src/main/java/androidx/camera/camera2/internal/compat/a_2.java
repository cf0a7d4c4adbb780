package androidx.camera.camera2.internal.compat;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/**
 * Static helpers that reach platform ColorSpace, Bitmap and OutputConfiguration members; callers
 * must check the API level before calling any of them.
 */
public abstract class a_2 {
    /**
     * Each method returns an enum ordinal, which is only a position within ColorSpace.Named, so
     * comparing it with other numbering schemes is meaningless.
     */
    public static int a() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static int A() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static int C() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static Bitmap d(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // The first argument is a null DisplayMetrics, so the bitmap gets no display density.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static OutputConfiguration j(Size surfaceSize, Class klass) {
        return new OutputConfiguration(surfaceSize, klass);
    }

    public static int q() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int s() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int u() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int n() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int w() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.SRGB.ordinal();
    }
}
