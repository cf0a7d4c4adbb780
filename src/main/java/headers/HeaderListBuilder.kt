package headers

/**
 * Header names and values, kept alternately in one list.
 */
class HeaderListBuilder {
    /**
     * Starts with room for ten name-value pairs.
     */
    @JvmField val namesAndValues: MutableList<String> = ArrayList(20)
}
