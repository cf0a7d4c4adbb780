@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package view

import android.view.View
import com.prinotia.app.R
import view.g_2
import view.t_2
import u1.a_2
import u1.h0_2
import u1.*
import w6.a0_2
import w6.a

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
            2 -> handleCreate(target as h0_2)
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
            2 -> handleDestroy(target as h0_2)
            3 -> handleDetach(target as a_2)
            else -> {
                // Any kind above 3 unregisters itself first and then clears the callback on
                // target.
                v.removeOnAttachStateChangeListener(this)
                (target as a0_2).a(null)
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

    private fun handleCreate(r: h0_2) {
        val accessibilityManager = r.g
        accessibilityManager.addAccessibilityStateChangeListener(r.i)
        accessibilityManager.addTouchExplorationStateChangeListener(r.j)
    }

    private fun handleDestroy(r: h0_2) {
        r.l.removeCallbacks(r.I)
        val accessibilityManager = r.g
        accessibilityManager.removeAccessibilityStateChangeListener(r.i)
        accessibilityManager.removeTouchExplorationStateChangeListener(r.j)
    }

    /**
     * Unlike the other detach paths, this one never unregisters itself, so it runs on every
     * detach.
     */
    private fun handleDetach(r: a_2) {
        val isExpensiveForKeepingState =
            generateSequence(r.parent) { it.parent }.any {
                // Any ancestor tagged as a pooling container keeps the held state alive instead of
                // releasing it.
                it is View && it.getTag(R.id.is_pooling_container_tag) == true
            }
        // State is released and a relayout requested only when no pooling ancestor was found.
        if (!isExpensiveForKeepingState) {
            r.f?.b()
            r.f = null
            r.requestLayout()
        }
    }
}
