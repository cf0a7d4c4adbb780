/*
 * Two static helpers: one builds a 150 ms one-shot vibration at the device's default amplitude,
 * and the other marks a view as important for autofill.
 */
package app.effects;

import android.os.VibrationEffect;

import android.view.View;

public abstract class HapticUtils {
    public static VibrationEffect oneShotHaptic() {
        return VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void markImportantForAutofill(View autofillView) {
        autofillView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
