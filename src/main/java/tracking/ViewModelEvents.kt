package tracking

/**
 * The child scopes and entry keys registered with one owner.
 */
class ViewModelEvents {
    @JvmField
    val children = ArrayList<ViewModelEvents>()

    /**
     * LinkedHashSet keeps each key once, in the order it was first added.
     */
    @JvmField
    val keys = LinkedHashSet<EntryKey>()
}
