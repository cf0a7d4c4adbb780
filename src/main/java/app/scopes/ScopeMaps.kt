package app.scopes

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

/**
 * Helpers over a map whose value is one scope or a MutableScatterSet of scopes.
 */
object ScopeMaps {
    @JvmStatic
    fun removeValue(map: MutableScatterMap<Any, Any>, key: Any, scope: Any) {
        val value = map[key] ?: return
        if (value is MutableScatterSet<*>) {
            value.asMutable().remove(scope)
            // A key is never left mapping to an empty set: the key goes with its last scope.
            if (value.isEmpty()) map.remove(key)
        } else if (value == scope) {
            map.remove(key)
        }
    }

    // Drops scope under every key, and each key left without scopes.
    @JvmStatic
    fun removeFromAll(map: MutableScatterMap<Any, Any>, scope: Any) {
        map.removeIf { _, value ->
            if (value is MutableScatterSet<*>) {
                value.asMutable().remove(scope)
                value.isEmpty()
            } else {
                value == scope
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun MutableScatterSet<*>.asMutable() = this as MutableScatterSet<Any>
}
