package rpc

import java.util.IdentityHashMap

/**
 * Immutable attributes, keyed by AttributeKey identity.
 */
class AttributeMap(@JvmField val data: IdentityHashMap<Any?, Any?>)
