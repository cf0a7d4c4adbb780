package helpers

object ObjectSetDefaults {
    @JvmStatic
    fun wrap(set: Set<*>): Any = listOf(set)
}
