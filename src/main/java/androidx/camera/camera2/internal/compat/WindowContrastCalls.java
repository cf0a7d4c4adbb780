/*
 * Sets system bar contrast enforcement on a window: off for the status bar, on for the navigation
 * bar.
 */
package androidx.camera.camera2.internal.compat;

import android.view.Window;

public abstract class WindowContrastCalls {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
