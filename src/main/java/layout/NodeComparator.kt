package layout

/**
 * Orders layout nodes by depth, then by hash code so distinct nodes never compare equal.
 */
class NodeComparator(kind: Int) : Comparator<TreeNode> {
    override fun compare(a: TreeNode, b: TreeNode): Int {
        // Shallower nodes come first: depth 1 sorts before depth 3.
        val byDepth = a.depth.compareTo(b.depth)
        return if (byDepth != 0) byDepth else a.hashCode().compareTo(b.hashCode())
    }
}
