package listutil

object ListOps {
    @JvmStatic
    fun plus(first: Iterable<*>, second: Collection<*>): List<*> = first + second
}
