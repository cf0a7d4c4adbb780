// Stands in for the renamed compose-ui platform pieces: AbstractComposeView (a_2), the accessibility delegate (h0_2) and
// GlobalSnapshotManager (l1_2). Their fields used here are private in the library, so they are read through reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package u1

import android.os.Handler
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.atomic.AtomicBoolean

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

typealias a_2 = AbstractComposeView
typealias h0_2 = AndroidComposeViewAccessibilityDelegateCompat

/** The view's composition. */
var a_2.f: Composition?
    get() = field(AbstractComposeView::class.java, "composition").get(this) as Composition?
    set(value) = field(AbstractComposeView::class.java, "composition").set(this, value)

val h0_2.g get() = field(javaClass, "accessibilityManager").get(this) as AccessibilityManager
val h0_2.i get() = field(javaClass, "enabledStateListener").get(this) as AccessibilityManager.AccessibilityStateChangeListener
val h0_2.j get() =
    field(javaClass, "touchExplorationStateListener").get(this) as AccessibilityManager.TouchExplorationStateChangeListener
val h0_2.l get() = field(javaClass, "handler").get(this) as Handler
val h0_2.I get() = field(javaClass, "semanticsChangeChecker").get(this) as Runnable

object l1_2 {
    @JvmField val b = field(GlobalSnapshotManager::class.java, "sent").get(null) as AtomicBoolean
}
