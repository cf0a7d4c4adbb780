package support

import runtime.SlotEditor

/**
 * An index past the end, or a null value at it, gives an empty list.
 */
object SlotHelpers {
    /** The slot values of group: all of them for a null index, else only the one at index. */
    @JvmStatic
    fun collectValues(editor: SlotEditor, index: Int?, group: Int, slots: List<Any?>): Collection<Any?> =
        if (index == null) slots else listOfNotNull(slots.getOrNull(index))
}
