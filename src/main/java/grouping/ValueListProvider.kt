package grouping

/**
 * Gives the values visible at a point, all of them for a null index.
 */
interface ValueListProvider {
    /**
     * A null index means every value, not an empty list.
     */
    fun valuesFor(index: Int?): List<*>
}
