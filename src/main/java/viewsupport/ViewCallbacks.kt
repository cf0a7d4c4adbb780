/*
 * Sets a view's window insets listener through ViewCompat; passing null clears it.
 */
package viewsupport

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object ViewCallbacks {
    @JvmStatic
    fun setCallback(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
