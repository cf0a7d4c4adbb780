package content

/**
 * Holds the application context handed to the objects that need it.
 */
class ContextHolder(@JvmField val context: Any?)
