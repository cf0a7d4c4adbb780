package attachment

import android.view.View

/**
 * State shared by every user of one view; the last user to leave detaches its listener.
 */
class SharedViewState(@JvmField val attachListener: View.OnAttachStateChangeListener) {
    /**
     * Count of current users. The listener is detached when this falls to zero.
     */
    @JvmField
    var useCount = 0
}
