package frames

/**
 * Frame direction as an int: 1 inbound, 2 outbound.
 */
object Direction {
    /**
     * Any value other than 1, not only 2, is labelled OUTBOUND.
     */
    @JvmStatic
    fun label(direction: Int): String = if (direction == 1) "INBOUND" else "OUTBOUND"
}
