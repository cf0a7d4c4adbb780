// Stands in for appcompat's package-private StandardMenuPopup: r = mTreeObserver, l = mGlobalLayoutListener.
package view

import android.view.ViewTreeObserver

class t_2(@JvmField val l: ViewTreeObserver.OnGlobalLayoutListener) {
    @JvmField
    var r: ViewTreeObserver? = null
}
