package store

import com.google.android.datatransport.runtime.EventInternal
import transport.TransportTarget

/**
 * An event as kept in the store: its row id, the transport it belongs to and the event itself.
 */
class StoredEvent(@JvmField val id: Long, @JvmField val context: TransportTarget, @JvmField val event: EventInternal)
