@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package view

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import com.prinotia.app.R
import kotlinx.coroutines.Job
import view.g_2
import view.t_2
import u1.*

// kind selects how target is interpreted.
class AttachStateListener(
    val target: Any?,
    val kind: Int,
) : View.OnAttachStateChangeListener {
    /**
     * Only kind 2 does work on attach; every other kind ignores it.
     */
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            2 -> handleCreate(target as AndroidComposeViewAccessibilityDelegateCompat)
        }
    }

    /**
     * Each kind casts target to a different type, so target must match the kind it was created
     * with or the cast fails.
     */
    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> handleDetach(target as g_2, v)
            1 -> handleDetach(target as t_2, v)
            2 -> handleDestroy(target as AndroidComposeViewAccessibilityDelegateCompat)
            3 -> handleDetach(target as AbstractComposeView)
            else -> {
                // Any kind above 3 unregisters itself first and then clears the callback on
                // target.
                v.removeOnAttachStateChangeListener(this)
                (target as Job).cancel(null)
            }
        }
    }

    private fun handleDetach(
        r: g_2,
        v: View,
    ) {
        // A dead observer cannot remove listeners, so the view's current observer replaces it
        // before removal.
        if (r.A != null) {
            if (!r.A!!.isAlive) r.A = v.viewTreeObserver
            r.A!!.removeGlobalOnLayoutListener(r.l)
        }
        // Unregistering here makes the listener fire once per detach cycle rather than staying
        // attached.
        v.removeOnAttachStateChangeListener(this)
    }

    private fun handleDetach(
        r: t_2,
        v: View,
    ) {
        if (r.r != null) {
            if (!r.r!!.isAlive) r.r = v.viewTreeObserver
            r.r!!.removeGlobalOnLayoutListener(r.l)
        }
        v.removeOnAttachStateChangeListener(this)
    }

    private fun handleCreate(r: AndroidComposeViewAccessibilityDelegateCompat) {
        val accessibilityManager = r.g
        accessibilityManager.addAccessibilityStateChangeListener(r.i)
        accessibilityManager.addTouchExplorationStateChangeListener(r.j)
    }

    private fun handleDestroy(r: AndroidComposeViewAccessibilityDelegateCompat) {
        r.l.removeCallbacks(r.I)
        val accessibilityManager = r.g
        accessibilityManager.removeAccessibilityStateChangeListener(r.i)
        accessibilityManager.removeTouchExplorationStateChangeListener(r.j)
    }

    /**
     * Unlike the other detach paths, this one never unregisters itself, so it runs on every
     * detach.
     */
    private fun handleDetach(r: AbstractComposeView) {
        val isExpensiveForKeepingState =
            generateSequence(r.parent) { it.parent }.any {
                // Any ancestor tagged as a pooling container keeps the held state alive instead of
                // releasing it.
                it is View && it.getTag(R.id.is_pooling_container_tag) == true
            }
        // State is released and a relayout requested only when no pooling ancestor was found.
        if (!isExpensiveForKeepingState) {
            r.f?.dispose()
            r.f = null
            r.requestLayout()
        }
    }
}
