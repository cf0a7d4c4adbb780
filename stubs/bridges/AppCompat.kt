// Stand-ins for appcompat's package-private menu popups, of which only two fields are used here:
// CascadingMenuPopup (treeObserver = mTreeObserver, globalLayoutListener = mGlobalLayoutListener) and StandardMenuPopup
// (the same two).
package bridges

import android.view.ViewTreeObserver

class CascadingMenuPopup(@JvmField val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    @JvmField
    var treeObserver: ViewTreeObserver? = null
}

class StandardMenuPopup(@JvmField val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    @JvmField
    var treeObserver: ViewTreeObserver? = null
}
