package lists

object ListUtils {
    // The older list comes first in the result, so queued items keep their order.
    @JvmStatic
    fun plus(elements: Iterable<Any?>, list: Collection<Any?>): Collection<Any?> = list + elements
}
