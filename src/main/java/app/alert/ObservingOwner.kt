package app.alert

import androidx.collection.MutableScatterMap

/**
 * A composition that records which scopes read each state object; a value is one scope or a
 * MutableScatterSet of them.
 */
class ObservingOwner : ScopeOwner {
    /**
     * A value may be one scope or a set, so readers must check which before using it.
     */
    val observations = MutableScatterMap<Any, Any>()
    val derivedObservations = MutableScatterMap<Any, Any>()
}
