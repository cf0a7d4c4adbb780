package tracking

/**
 * An entry's value, registered under its key.
 */
class EntryValue(@JvmField val key: EntryKey)
