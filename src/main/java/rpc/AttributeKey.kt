package rpc

/**
 * Key of an attribute, compared by identity.
 */
class AttributeKey
