/*
 * Dispatches attach and detach events on kind to set up or tear down the target. Kinds 0 and 1
 * remove a menu popup's global layout listener on detach. Kind 2 registers accessibility listeners
 * on attach, and on detach removes them along with a pending semantics check. Kind 3 disposes a
 * compose view's composition unless an ancestor is a pooling container, and any other kind cancels
 * a Job. Kinds 0, 1 and the default unregister this listener after their first detach, while kinds
 * 2 and 3 stay registered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package view

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import com.prinotia.app.R
import kotlinx.coroutines.Job
import bridges.CascadingMenuPopup
import bridges.StandardMenuPopup
import bridges.privateAccessibilityManager
import bridges.privateComposition
import bridges.privateEnabledStateListener
import bridges.privateHandler
import bridges.privateSemanticsChangeChecker
import bridges.privateTouchExplorationStateListener

// kind selects how target is interpreted.
class AttachStateListener(
    val target: Any?,
    val kind: Int,
) : View.OnAttachStateChangeListener {
    /**
     * Only kind 2 reacts to attach; every other kind ignores it.
     */
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            2 -> handleCreate(target as AndroidComposeViewAccessibilityDelegateCompat)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> handleDetach(target as CascadingMenuPopup, v)
            1 -> handleDetach(target as StandardMenuPopup, v)
            2 -> handleDestroy(target as AndroidComposeViewAccessibilityDelegateCompat)
            3 -> handleDetach(target as AbstractComposeView)
            else -> {
                // For the default kind, the listener unregisters itself and then cancels the Job,
                // so the job ends at the view's first detach.
                v.removeOnAttachStateChangeListener(this)
                (target as Job).cancel(null)
            }
        }
    }

    private fun handleDetach(
        r: CascadingMenuPopup,
        v: View,
    ) {
        if (r.treeObserver != null) {
            // Calling remove on a dead ViewTreeObserver throws, so the view's current observer is
            // stored first.
            if (!r.treeObserver!!.isAlive) r.treeObserver = v.viewTreeObserver
            r.treeObserver!!.removeGlobalOnLayoutListener(r.globalLayoutListener)
        }
        // Removing itself makes this a one-shot detach handler.
        v.removeOnAttachStateChangeListener(this)
    }

    private fun handleDetach(
        r: StandardMenuPopup,
        v: View,
    ) {
        if (r.treeObserver != null) {
            // These are the same steps as in the cascading popup overload, applied to the standard
            // popup's fields.
            if (!r.treeObserver!!.isAlive) r.treeObserver = v.viewTreeObserver
            r.treeObserver!!.removeGlobalOnLayoutListener(r.globalLayoutListener)
        }
        v.removeOnAttachStateChangeListener(this)
    }

    private fun handleCreate(r: AndroidComposeViewAccessibilityDelegateCompat) {
        val accessibilityManager = r.privateAccessibilityManager
        // These listeners stay registered until a detach runs handleDestroy, which removes the
        // same two instances.
        accessibilityManager.addAccessibilityStateChangeListener(r.privateEnabledStateListener)
        accessibilityManager.addTouchExplorationStateChangeListener(r.privateTouchExplorationStateListener)
    }

    private fun handleDestroy(r: AndroidComposeViewAccessibilityDelegateCompat) {
        // Pending semantics-check callbacks are dropped from the handler so that none runs after
        // detach.
        r.privateHandler.removeCallbacks(r.privateSemanticsChangeChecker)
        val accessibilityManager = r.privateAccessibilityManager
        accessibilityManager.removeAccessibilityStateChangeListener(r.privateEnabledStateListener)
        accessibilityManager.removeTouchExplorationStateChangeListener(r.privateTouchExplorationStateListener)
    }

    private fun handleDetach(r: AbstractComposeView) {
        // The walk goes through every ancestor up to the root. Any ancestor view tagged as a
        // pooling container with the value true keeps the composition alive.
        val isExpensiveForKeepingState =
            generateSequence(r.parent) { it.parent }.any {
                it is View && it.getTag(R.id.is_pooling_container_tag) == true
            }
        if (!isExpensiveForKeepingState) {
            // Without such an ancestor, the composition is disposed and its field cleared, and a
            // layout pass is requested for the view.
            r.privateComposition?.dispose()
            r.privateComposition = null
            r.requestLayout()
        }
    }
}
