package app.alert

/**
 * Returning Nothing lets callers use report where execution must not continue.
 */
object Notices {
    // An internal error of the runtime: always throws.
    @JvmStatic
    fun report(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
