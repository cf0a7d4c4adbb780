// Stand-ins for privacysandbox ads-adservices (not on the classpath): MeasurementManagerFutures.Api33Ext5JavaImpl
// (MeasurementManagerJavaImpl) holding its MeasurementManager, whose registerSource is called with an explicit
// continuation.
@file:Suppress("UNCHECKED_CAST")

package bridges

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation

abstract class MeasurementManager {
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
}

/** registerSource called with an explicit continuation. */
fun MeasurementManager.registerSource(uri: Uri, event: InputEvent?, continuation: Continuation<*>): Any? =
    (suspend { registerSource(uri, event) } as (Continuation<*>) -> Any?)(continuation)

class MeasurementManagerJavaImpl(@JvmField val measurementManager: MeasurementManager)
