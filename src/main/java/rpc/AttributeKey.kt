package rpc

/**
 * Key of an attribute, compared by identity; the name is for display only.
 */
class AttributeKey(private val name: String) {
    override fun toString(): String = name
}
