/*
 * Works as a callback on a scope owner. When the read scope's current token still equals
 * pendingOffset and entries is still its tracked map, it removes every entry recorded under
 * another token. It also unlinks each removed instance from the target's observation maps.
 */
package app.alert

import androidx.collection.MutableObjectIntMap
import app.scopes.ScopeMaps

class SubscriptionCleaner(
    val owner: ReadScope,
    val pendingOffset: Int,
    val entries: MutableObjectIntMap<Any>
) : Function1<ScopeOwner, Unit> {
    override fun invoke(target: ScopeOwner) {
        // If the token has moved on, the map was replaced or the target is not an ObservingOwner,
        // the call does nothing.
        if (owner.currentToken == pendingOffset && entries == owner.trackedInstances && target is ObservingOwner) {
            // Drop every instance that was last recorded under another token
            entries.removeIf { instance, token ->
                val stale = token != pendingOffset
                if (stale) {
                    val observations = target.observations
                    ScopeMaps.removeValue(observations, instance, owner)
                    // A derived value leaves derivedObservations only when observations no longer
                    // holds it as a key after the removal above.
                    if (instance is DerivedValue) {
                        if (!observations.containsKey(instance)) {
                            ScopeMaps.removeFromAll(target.derivedObservations, instance)
                        }
                        owner.trackedDerivedValues?.remove(instance)
                    }
                }
                stale
            }
        }
    }
}
