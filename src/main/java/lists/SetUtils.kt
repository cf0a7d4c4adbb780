package lists

object SetUtils {
    // A list of the sets in order, not their union.
    @JvmStatic
    fun combine(sets: Array<Set<*>>): Any = sets.toList()
}
