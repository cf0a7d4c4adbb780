package values

/**
 * Turns a value into the form that the saved state can hold.
 */
fun interface ValueFactory {
    fun create(holder: ValueHolder, value: Any): Any?
}
