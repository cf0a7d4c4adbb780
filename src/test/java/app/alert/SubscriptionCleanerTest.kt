/*
 * Builds a ReadScope whose tracked instances map each object to the token it was read under. It
 * then runs SubscriptionCleaner with token 2 against an ObservingOwner. Entries read under an
 * older token are expected to leave the scope's map and the owner's observations, along with the
 * derived value's dependency and tracked entry.
 */
package app.alert

import androidx.collection.MutableObjectIntMap
import androidx.collection.mutableScatterMapOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionCleanerTest {
    private object Derived : DerivedValue

    @Test
    fun dropsOnlyInstancesReadUnderAnOlderToken() {
        val scope = ReadScope()
        // "fresh" was read at token 2, the current one; "stale" and Derived at token 1, so only
        // those two are expected to go.
        val instances = MutableObjectIntMap<Any>().apply { put("fresh", 2); put("stale", 1); put(Derived, 1) }
        scope.currentToken = 2
        scope.trackedInstances = instances
        scope.trackedDerivedValues = mutableScatterMapOf(Derived to 0)
        val owner = ObservingOwner()
        owner.observations["fresh"] = scope
        owner.observations["stale"] = scope
        owner.observations[Derived] = scope
        owner.derivedObservations["dependency"] = Derived

        SubscriptionCleaner(scope, 2, instances).invoke(owner)

        assertEquals(1, instances.size)
        assertTrue(instances.contains("fresh"))
        assertTrue(owner.observations.containsKey("fresh"))
        assertFalse(owner.observations.containsKey("stale"))
        assertFalse(owner.derivedObservations.containsKey("dependency"))
        assertTrue(scope.trackedDerivedValues!!.isEmpty())
    }
}
