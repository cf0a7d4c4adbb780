package typeface;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** A ResourcesCompat.FontCallback whose retrieved typeface is handed on from the posted Runnable. */
public abstract class ExecutorHandle extends ResourcesCompat.FontCallback {
    public void applyTypeface(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
