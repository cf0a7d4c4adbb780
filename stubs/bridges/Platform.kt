// Bridges to the compose-ui platform classes AbstractComposeView, AndroidComposeViewAccessibilityDelegateCompat and
// GlobalSnapshotManager: their fields used here are private in the library, so they are read (and the composition
// written) through reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package bridges

import android.os.Handler
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.atomic.AtomicBoolean

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** The view's composition. */
var AbstractComposeView.privateComposition: Composition?
    get() = field(AbstractComposeView::class.java, "composition").get(this) as Composition?
    set(value) = field(AbstractComposeView::class.java, "composition").set(this, value)

val AndroidComposeViewAccessibilityDelegateCompat.privateAccessibilityManager get() =
    field(javaClass, "accessibilityManager").get(this) as AccessibilityManager
val AndroidComposeViewAccessibilityDelegateCompat.privateEnabledStateListener get() =
    field(javaClass, "enabledStateListener").get(this) as AccessibilityManager.AccessibilityStateChangeListener
val AndroidComposeViewAccessibilityDelegateCompat.privateTouchExplorationStateListener get() =
    field(javaClass, "touchExplorationStateListener").get(this) as AccessibilityManager.TouchExplorationStateChangeListener
val AndroidComposeViewAccessibilityDelegateCompat.privateHandler get() = field(javaClass, "handler").get(this) as Handler
val AndroidComposeViewAccessibilityDelegateCompat.privateSemanticsChangeChecker get() =
    field(javaClass, "semanticsChangeChecker").get(this) as Runnable

object Platform {
    @JvmField val globalSnapshotManagerSent = field(GlobalSnapshotManager::class.java, "sent").get(null) as AtomicBoolean
}
