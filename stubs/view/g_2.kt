// Stands in for appcompat's package-private CascadingMenuPopup: A = mTreeObserver, l = mGlobalLayoutListener.
package view

import android.view.ViewTreeObserver

class g_2(@JvmField val l: ViewTreeObserver.OnGlobalLayoutListener) {
    @JvmField
    var A: ViewTreeObserver? = null
}
