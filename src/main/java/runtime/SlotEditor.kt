package runtime

/**
 * Slot values written group by group; anchor is the open group, or -1 when none is open.
 */
class SlotEditor {
    @JvmField var anchor: Int = -1
    @JvmField val base: MutableList<MutableList<Any?>> = ArrayList()

    /**
     * Throws IndexOutOfBoundsException when group lies outside groups.
     */
    fun locate(groups: List<List<Any?>>, group: Int): List<Any?> = groups[group]
}
