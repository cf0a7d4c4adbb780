package spans

/**
 * Tag 3's first half; only its capacity is known.
 */
class SpanFactory(@JvmField val capacity: Int)
