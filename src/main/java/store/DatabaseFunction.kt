package store

/**
 * A step run against a database or a cursor: a transaction body or a per-row reader.
 */
interface DatabaseFunction {
    /**
     * value is the SQLiteDatabase or Cursor worked on; implementations cast it themselves.
     */
    fun apply(value: Any?): Any?
}
