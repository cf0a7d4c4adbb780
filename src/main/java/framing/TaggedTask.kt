package framing

import android.database.Cursor
import headers.HeaderListBuilder
import store.DatabaseFunction
import store.MetadataEntry

/**
 * Two roles: an immutable copy of a header builder's names and values, or (tag 9) a reader of
 * event_metadata rows (event_id, name, value) into a set per event id.
 */
class TaggedTask : DatabaseFunction {
    @JvmField val namesAndValues: List<String>?
    private val metadata: MutableMap<Long, MutableSet<MetadataEntry>>?

    constructor(builder: HeaderListBuilder) {
        // A copy, so later changes to the builder do not show here.
        namesAndValues = ArrayList(builder.namesAndValues)
        metadata = null
    }

    /**
     * tag is not stored; only this constructor makes a row reader.
     */
    constructor(metadata: MutableMap<Long, MutableSet<MetadataEntry>>, tag: Int) {
        namesAndValues = null
        this.metadata = metadata
    }

    override fun apply(value: Any?): Any? {
        val cursor = value as Cursor
        // Reads every remaining row; the columns are event_id, name, value in that order.
        while (cursor.moveToNext()) {
            // Throws when this was built from a header builder, since metadata is then null.
            metadata!!.getOrPut(cursor.getLong(0)) { HashSet() }
                .add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }
}
