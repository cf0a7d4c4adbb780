package format

/**
 * Negative longs print as large unsigned values: -1 prints 18446744073709551615.
 */
object ValueFormat {
    // The long is an unsigned value; it prints as one.
    @JvmStatic
    fun describe(value: Long): Any = value.toULong()
}
