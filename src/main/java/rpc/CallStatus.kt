package rpc

/**
 * Outcome of a call: a status code and an optional description.
 */
class CallStatus(@JvmField val code: Int, @JvmField val description: String?)
