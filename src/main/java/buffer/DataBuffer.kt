package buffer

/**
 * Growable byte buffer; snapshots copy its leading bytes without consuming them.
 */
class DataBuffer {
    private var bytes = ByteArray(0)

    val size: Long
        get() = bytes.size.toLong()

    fun write(source: ByteArray, byteCount: Int) {
        bytes += source.copyOf(byteCount)
    }

    /**
     * A byteCount above size pads the copy with zero bytes, and a negative count throws.
     */
    fun snapshot(byteCount: Int): ByteSequence = ByteSequence(bytes.copyOf(byteCount))

    fun snapshot(): ByteSequence = ByteSequence(bytes.copyOf())
}
