// Stands in for privacysandbox ads-adservices (not on the classpath): MeasurementManagerFutures.Api33Ext5JavaImpl (a_2) holding
// its MeasurementManager (b_2), whose registerSource is called with an explicit continuation (c).
@file:Suppress("UNCHECKED_CAST")

package w3

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation

abstract class b_2 {
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    fun c(uri: Uri, event: InputEvent?, continuation: Continuation<*>): Any? =
        (suspend { registerSource(uri, event) } as (Continuation<*>) -> Any?)(continuation)
}

class a_2(@JvmField val a: b_2)
