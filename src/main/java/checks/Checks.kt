package checks

object Checks {
    // A negative value is refused.
    @JvmStatic
    fun check(value: Int): Int {
        // A negative value throws IllegalArgumentException; zero passes.
        require(value >= 0)
        return value
    }
}
