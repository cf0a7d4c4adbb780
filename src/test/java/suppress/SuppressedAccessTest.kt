/*
 * Adds one exception as suppressed on another through SuppressedAccess's nullable method handles,
 * and reads it back as a one-element array.
 */
package suppress

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class SuppressedAccessTest {
    @Test
    fun handlesAddAndReadSuppressedExceptions() {
        val main = IllegalStateException("main")
        val other = RuntimeException("other")
        SuppressedAccess.addSuppressedMethod!!.invoke(main, other)
        assertArrayEquals(arrayOf(other), SuppressedAccess.getSuppressedMethod!!.invoke(main) as Array<*>)
    }
}
