package rpc

/**
 * Outcome of a call; here only its type is used.
 */
class CallStatus
