package store

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping

/**
 * Event store over a SQLite database with the events, event_payloads, event_metadata and
 * transport_contexts tables.
 */
class EventStore(@JvmField val db: SQLiteDatabase, @JvmField val storeConfig: StoreConfig) {

    class StoreConfig(@JvmField val loadBatchSize: Int)

    /** Runs function in one transaction, committing only if it returns normally. */
    fun inTransaction(function: DatabaseFunction): Any? {
        /**
         * Begun before the try, so endTransaction in finally only runs for a transaction that did
         * start.
         */
        db.beginTransaction()
        try {
            val result = function.apply(db)
            // Skipped when apply throws, so endTransaction rolls the work back instead of
            // committing it.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        @JvmField
        val defaultEncoding: Encoding = Encoding.of("proto")

        /** The row id of the transport context, or null when it has none. */
        @JvmStatic
        fun findContextId(db: SQLiteDatabase, target: TransportContext): Long? {
            // Every value is bound as a ? argument; priority goes in as PriorityMapping's integer
            // written as text.
            val selection = StringBuilder("backend_name = ? and priority = ?")
            val args = arrayListOf(target.backendName, PriorityMapping.toInt(target.priority).toString())
            val extras = target.extras
            // Null extras need "is null", because "= ?" never matches a NULL column in SQL.
            if (extras != null) {
                selection.append(" and extras = ?")
                // The column is compared as Base64 text, so the bytes are encoded here with
                // Base64.DEFAULT.
                args.add(Base64.encodeToString(extras, Base64.DEFAULT))
            } else {
                selection.append(" and extras is null")
            }
            return useCursor(
                db.query("transport_contexts", arrayOf("_id"), selection.toString(), args.toTypedArray(), null, null, null),
                object : DatabaseFunction {
                    override fun apply(value: Any?): Any? {
                        val cursor = value as Cursor
                        // Only the first matching row is read; no row gives null.
                        return if (cursor.moveToNext()) cursor.getLong(0) else null
                    }
                }
            ) as Long?
        }

        /** Hands the cursor to function and closes it afterwards. */
        @JvmStatic
        fun useCursor(cursor: Cursor, function: DatabaseFunction): Any? {
            try {
                // The finally closes the cursor even when function throws.
                return function.apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
