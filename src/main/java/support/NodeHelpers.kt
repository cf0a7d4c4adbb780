package support

import app.bridge.GrowableArray
import modifier.ChainNode

/**
 * requireCoordinator does not read kind; popOrNull treats a null stack and an empty one alike.
 */
object NodeHelpers {
    @JvmStatic
    fun throwIllegalState(message: String) {
        // Always throws; nothing after the call in the caller runs.
        throw IllegalStateException(message)
    }

    /** The coordinator that lays out node; kind 256 (global position aware) uses it as is. */
    @JvmStatic
    fun requireCoordinator(node: ChainNode, kind: Int): Any =
        checkNotNull(node.coordinator) { "node is not attached to a coordinator" }

    /** Removes and returns the last node, or null when there is none. */
    @JvmStatic
    fun popOrNull(stack: GrowableArray<ChainNode>?): ChainNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
