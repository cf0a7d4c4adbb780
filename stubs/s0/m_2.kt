// Stands in for compose-runtime's SnapshotKt global snapshot (j, read by reflection: private), whose modified set
// Snapshot.sendApplyNotifications looks at.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package s0

import androidx.compose.runtime.snapshots.GlobalSnapshot
import java.util.concurrent.atomic.AtomicReference

object m_2 {
    @JvmStatic val j: GlobalSnapshot
        get() = (Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("currentGlobalSnapshot")
            .apply { isAccessible = true }.get(null) as AtomicReference<GlobalSnapshot>).get()
}
