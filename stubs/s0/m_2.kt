// Stands in for compose-runtime's SnapshotKt globals used by Snapshot.sendApplyNotifications: the lock (c), the global snapshot (j,
// read by reflection: private) and advancing it (a, handed to sendApplyNotifications, which advances when changes are pending).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package s0

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicReference

object m_2 {
    @JvmField val c: Any = androidx.compose.runtime.snapshots.lock

    @JvmStatic val j: GlobalSnapshot
        get() = (Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("currentGlobalSnapshot")
            .apply { isAccessible = true }.get(null) as AtomicReference<GlobalSnapshot>).get()

    @JvmStatic fun a() = Snapshot.sendApplyNotifications()
}

val GlobalSnapshot.h_2 get() = modified

fun MutableScatterSet<*>.h() = isNotEmpty()
