package layout

import modifier.ChainNode

/**
 * A chain node that hands its work to delegates, linked from firstDelegate through child.
 */
open class DelegatingChainNode : ChainNode() {
    /**
     * null when there are no delegates; later delegates follow through child.
     */
    @JvmField var firstDelegate: ChainNode? = null
}
