package layout

/**
 * A chain node told its coordinator once its layout node has been placed.
 */
interface PositionAwareNode {
    /**
     * Called after placement; coordinator is typed Any, so the node casts it.
     */
    fun onPositioned(coordinator: Any)
}
