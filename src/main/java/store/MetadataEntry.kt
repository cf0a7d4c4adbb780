package store

/**
 * One name/value row of an event's metadata.
 */
class MetadataEntry(@JvmField val name: String, @JvmField val value: String)
