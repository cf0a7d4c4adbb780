package buffer

/**
 * Immutable bytes, written out to a DataBuffer or shown as lower-case hex.
 */
class ByteSequence(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun writeTo(buffer: DataBuffer, byteCount: Int) {
        buffer.write(bytes, byteCount)
    }

    /**
     * Two lower-case digits per byte; a negative byte prints as its unsigned value.
     */
    fun hex(): String = bytes.joinToString("") { String.format("%02x", it) }
}
