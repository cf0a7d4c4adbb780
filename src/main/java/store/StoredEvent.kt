package store

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext

/**
 * An event as kept in the store: its row id, the transport it belongs to and the event itself.
 */
class StoredEvent(@JvmField val id: Long, @JvmField val context: TransportContext, @JvmField val event: EventInternal)
