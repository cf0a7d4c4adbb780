/*
 * Exercises TaggedHolder in two roles picked by its first constructor argument. With 20 it holds a
 * lookahead and a main depth-sorted set of tree nodes. With 26 it writes headers into a
 * HeaderListBuilder. The tests expect nodes kept in depth order and unattached nodes refused, and
 * a header to replace an earlier one of the same name regardless of case, with its value trimmed.
 */
package app.bridge

import headers.HeaderListBuilder
import layout.TreeNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TaggedHolderTest {

    private fun attached(depth: Int) = TreeNode(depth).apply { attached = true }

    @Test
    fun depthSortedSetsOrderByDepthAndRejectUnattachedNodes() {
        val sets = TaggedHolder(20)
        val lookahead = sets.first as TaggedHolder
        val main = sets.second as TaggedHolder
        val deep = attached(3)
        val root = attached(0)
        val middle = attached(1)
        assertFalse(sets.hasPending())

        // Only root is updated with true, and only root is expected in the lookahead set; all
        // three go to the main set.
        sets.updateNode(deep, false)
        sets.updateNode(root, true)
        sets.updateNode(middle, false)

        assertTrue(sets.hasPending())
        // The nodes were added deep, root, middle, yet the set lists them by depth: 0, 1, 3.
        assertEquals(listOf(root, middle, deep).toString(), main.toString())
        assertEquals(listOf(root).toString(), lookahead.toString())
        // These TreeNodes were never attached, so both add and remove throw rather than returning
        // a result.
        assertThrows(IllegalStateException::class.java) { main.addNode(TreeNode(2)) }
        assertThrows(IllegalStateException::class.java) { main.removeNode(TreeNode(1)) }
        assertTrue(main.removeNode(middle))
        assertEquals(listOf(root, deep).toString(), main.toString())
    }

    @Test
    fun headerOfTheSameNameIsReplacedAndItsValueTrimmed() {
        val headers = HeaderListBuilder()
        val request = TaggedHolder(26, null, headers)

        request.addHeader("Accept", "text/plain")
        request.addHeader("Host", " example.org ")
        // "accept" replaces "Accept" without regard to case, and the new pair goes to the end,
        // after Host.
        request.addHeader("accept", "*/*")

        assertEquals(listOf("Host", "example.org", "accept", "*/*"), headers.namesAndValues)
        // A line break in a header name is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { request.addHeader("X-Bad\n", "v") }
    }
}
