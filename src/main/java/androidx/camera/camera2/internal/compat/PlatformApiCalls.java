/*
 * Static helpers that each make one direct call into the Android framework. Most return ordinals
 * of named ColorSpace constants; the others create a Bitmap and an OutputConfiguration.
 */
package androidx.camera.camera2.internal.compat;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class PlatformApiCalls {
    /**
     * An ordinal is the constant's position in the declaration order of ColorSpace.Named, so every
     * number comes from the platform enum and this class keeps no table of its own.
     */
    public static int displayP3Ordinal() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static int proPhotoRgbOrdinal() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static int smpteCOrdinal() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // Null is passed as the DisplayMetrics, so the bitmap takes no density from a display.
        // Width and height must be positive or Bitmap.createBitmap throws
        // IllegalArgumentException.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static OutputConfiguration newOutputConfiguration(Size surfaceSize, Class klass) {
        // The Size and Class constructor sets up an output whose surface, of that size and class,
        // is supplied later rather than now.
        return new OutputConfiguration(surfaceSize, klass);
    }

    public static int linearExtendedSrgbOrdinal() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int linearSrgbOrdinal() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int bt2020Ordinal() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int extendedSrgbOrdinal() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int ntsc1953Ordinal() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int srgbOrdinal() {
        return ColorSpace.Named.SRGB.ordinal();
    }
}
