package platform

/**
 * Clears a resource cache when the configuration changes or memory runs low (registered on a context).
 */
class ContextCallbacks(cache: MutableMap<*, *>) : ApplicationCallbacks(cache)
