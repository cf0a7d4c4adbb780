package modifier

/**
 * A node of a modifier chain: its own kind bits, the next node, and the coordinator laying it
 * out once attached.
 */
open class ChainNode {
    @JvmField var kinds: Int = 0
    /**
     * aggregateKinds follows child recursively, so its cost grows with the chain's length.
     */
    @JvmField var child: ChainNode? = null
    @JvmField var coordinator: Any? = null

    /** The kind bits of this node and every node after it. */
    val aggregateKinds: Int
        get() = kinds or (child?.aggregateKinds ?: 0)
}
