package layout

/**
 * Makes the map of original depths of a depth-sorted node set.
 */
class DepthMapFactory : () -> MutableMap<TreeNode, Int> {
    /**
     * Each call returns a new empty map; INSTANCE holds no state.
     */
    override fun invoke(): MutableMap<TreeNode, Int> = mutableMapOf()

    companion object {
        @JvmField
        val INSTANCE = DepthMapFactory()
    }
}
