package layout

typealias SortedNodeSet = java.util.TreeSet<TreeNode>
