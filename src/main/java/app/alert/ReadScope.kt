package app.alert

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

/**
 * A recompose scope's read tracking: the token of its current composition and the instances read
 * under each token.
 */
class ReadScope {
    var currentToken = 0
    /**
     * Stays null until something assigns a map, so readers must handle null.
     */
    var trackedInstances: MutableObjectIntMap<Any>? = null
    var trackedDerivedValues: MutableScatterMap<DerivedValue, Any?>? = null
}
