package app.bridge

/**
 * Array-backed list that starts empty over the given array and doubles it when full.
 */
class GrowableArray<T>(@JvmField var content: Array<T?>) {
    @JvmField var size: Int = 0

    fun add(element: T) {
        if (size == content.size) {
            // The maxOf keeps a zero-length array growing: sizes go 0, 1, 2, 4, 8.
            content = content.copyOf(maxOf(size * 2, 1))
        }
        content[size++] = element
    }

    fun removeAt(index: Int): T {
        @Suppress("UNCHECKED_CAST")
        val element = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        // Nulls the freed slot so no stale reference stays behind.
        content[--size] = null
        return element
    }
}
