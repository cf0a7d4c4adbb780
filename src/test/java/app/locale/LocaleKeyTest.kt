/*
 * Checks that LocaleKey compares and hashes by language tag. en-US built from parts or from a tag
 * is then one map key, while en-GB is a different one.
 */
package app.locale

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LocaleKeyTest {

    @Test
    fun keysAreEqualAndHashAlikeByLanguageTag() {
        val a = LocaleKey(Locale("en", "US"))
        val b = LocaleKey(Locale.forLanguageTag("en-US"))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, LocaleKey(Locale("en", "GB")))
        assertEquals(mapOf(a to 1)[b], 1)
    }
}
