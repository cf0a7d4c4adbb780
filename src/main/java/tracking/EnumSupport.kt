package tracking

/**
 * Example: state 1 gives ordinal 0, state 3 gives 2.
 */
object EnumSupport {
    // The state codes start at 1, the ordinals at 0.
    @JvmStatic
    fun ordinal(state: Int) = state - 1
}
