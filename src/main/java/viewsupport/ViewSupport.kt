package viewsupport

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import java.lang.reflect.Field

object ViewSupport {
    // A reflective field looked up once and kept; null until then.
    @JvmField
    var cachedField: Field? = null

    @JvmStatic
    fun setHandler(view: View, callback: WindowInsetsAnimationCompat.Callback?) {
        // A null callback clears any insets animation callback set on view before.
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    }
}
