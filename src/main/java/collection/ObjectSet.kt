package collection

/**
 * A hash set laid out like androidx.collection's scatter sets, so callers can scan it by hand:
 * slot i keeps its element in values[i] and one metadata byte at bits 8*(i%8) of metadata[i/8]
 * (below 0x80: used; 0x80: empty; 0xFF: the end sentinel at index capacity).
 */
class ObjectSet {
    @JvmField
    var values: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var metadata = LongArray(0)

    var size = 0
        private set

    init {
        allocate(ScatterDefaults.DEFAULT_CAPACITY + 1)
    }

    /** Returns the slot of [element], claiming a free one when it is not in the set yet. */
    fun findOrAdd(element: Any?): Int {
        // The low 7 bits of the product go into the slot's metadata, and the higher bits pick the
        // first slot to probe.
        val hash = element.hashCode() * -862048943
        val capacity = values.size
        var index = (hash ushr 7) and capacity
        while (true) {
            val meta = readMetadata(index)
            if (meta == EMPTY) {
                // Capacity 7 holds 6 elements; adding a seventh (7*8=56 > 7*7=49) grows first.
                if ((size + 1) * 8 > capacity * 7) {
                    grow()
                    // Retried after growing because every slot has moved.
                    return findOrAdd(element)
                }
                // A metadata value below 0x80 marks the slot as used.
                writeMetadata(index, (hash and 0x7F).toLong())
                size++
                return index
            }
            if (values[index] == element) return index
            index = (index + 1) and capacity
        }
    }

    fun add(element: Any?) {
        values[findOrAdd(element)] = element
    }

    fun release() {
        // Drops every element but keeps the current capacity.
        allocate(values.size)
    }

    fun toList(): List<Any?> = values.indices.filter { readMetadata(it) < EMPTY }.map { values[it] }

    private fun grow() {
        val old = toList()
        // Capacity goes 7, 15, 31, always of the form 2^k-1, which the index mask in findOrAdd
        // relies on.
        allocate(values.size * 2 + 1)
        old.forEach { add(it) }
    }

    private fun allocate(capacity: Int) {
        values = arrayOfNulls(capacity)
        // Every metadata byte starts at 0x80, meaning empty.
        metadata = LongArray((capacity + 15) / 8) { ALL_EMPTY }
        writeMetadata(capacity, 0xFFL)
        size = 0
    }

    private fun readMetadata(index: Int) = (metadata[index shr 3] ushr ((index and 7) shl 3)) and 0xFFL

    private fun writeMetadata(index: Int, value: Long) {
        val shift = (index and 7) shl 3
        metadata[index shr 3] = (metadata[index shr 3] and (0xFFL shl shift).inv()) or (value shl shift)
    }

    private companion object {
        const val EMPTY = 0x80L
        const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L
    }
}
