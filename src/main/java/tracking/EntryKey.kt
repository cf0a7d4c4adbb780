package tracking

/**
 * The key an entry is registered under.
 */
class EntryKey
