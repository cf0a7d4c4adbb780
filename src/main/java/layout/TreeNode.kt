package layout

import app.bridge.GrowableArray
import modifier.ChainNode

/**
 * A node of the layout tree: its depth, layout state, modifier chain and children.
 */
class TreeNode(@JvmField val depth: Int) {
    /** stage 5 is idle: neither measuring nor laying out. */
    class LayoutDelegate {
        /**
         * Starts idle, and both pending flags start false, so no work is scheduled.
         */
        @JvmField var stage: Int = 5
        @JvmField var measurePending: Boolean = false
        @JvmField var layoutPending: Boolean = false
    }

    class NodeChain {
        /**
         * A chain always starts with a head node, never null.
         */
        @JvmField var head: ChainNode = ChainNode()
    }

    @JvmField var attached: Boolean = false
    @JvmField var placed: Boolean = false
    @JvmField var deactivated: Boolean = false
    @JvmField var needsOnPositionedDispatch: Boolean = false
    @JvmField val layoutDelegate = LayoutDelegate()
    @JvmField val nodes = NodeChain()
    /**
     * Starts with room for 16 children.
     */
    private val children = GrowableArray(arrayOfNulls<TreeNode>(16))

    fun isAttached(): Boolean = attached

    fun isPlaced(): Boolean = placed

    fun children(): GrowableArray<TreeNode> = children
}
