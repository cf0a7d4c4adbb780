package wrappers

import collection.ObjectSet

/**
 * A read-only java.util.Set over an ObjectSet.
 */
class ObjectSetView(@JvmField val backing: ObjectSet) : AbstractSet<Any?>() {
    override val size get() = backing.size

    /**
     * Each iteration first copies the backing set to a list, an O(n) step.
     */
    override fun iterator() = backing.toList().iterator()
}
