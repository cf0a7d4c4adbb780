/*
 * Turns a cursor over event rows into StoredEvent entries appended to the caller's list, each tied
 * to the single target transport context. Payloads marked inline come straight from the row; the
 * others are rebuilt from their chunks in event_payloads.
 */
package callbacks

import android.database.Cursor
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import store.DatabaseFunction
import store.EventStore
import store.StoredEvent

/**
 * Reads event rows (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload,
 * code, inline) into events; a payload that is not inline is read from event_payloads.
 */
class CompositeTask(
    @JvmField val store: EventStore,
    private val events: MutableList<StoredEvent>,
    private val target: TransportContext,
    tag: Int
) : DatabaseFunction {
    override fun apply(value: Any?): Any? {
        val cursor = value as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            val encoding = Encoding.of(cursor.getString(4) ?: "proto")
            // Column 7 flags an inline payload; zero means the bytes are stored in event_payloads
            // under this event's id.
            val bytes = if (cursor.getInt(7) != 0) cursor.getBlob(5) else readPayload(id)
            val builder = EventInternal.builder()
                .setTransportName(cursor.getString(1))
                .setEventMillis(cursor.getLong(2))
                .setUptimeMillis(cursor.getLong(3))
                .setEncodedPayload(EncodedPayload(encoding, bytes))
            // A code is set only when the column holds a value.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6))
            }
            events.add(StoredEvent(id, target, builder.build()))
        }
        return null
    }

    private fun readPayload(eventId: Long): ByteArray {
        val cursor = store.db.query(
            "event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(eventId.toString()),
            null, null, "sequence_num"
        )
        // Chunks are joined in sequence_num order, so 3 then 2 bytes give a 5-byte payload; no
        // rows give an empty array.
        var bytes = ByteArray(0)
        cursor.use { while (it.moveToNext()) bytes += it.getBlob(0) }
        return bytes
    }
}
