package runtime

/**
 * HTTP/2 settings: values by setting id, and a bit per id that says which are set.
 */
class FrameSettings {
    @JvmField var set: Int = 0
    @JvmField val values: IntArray = IntArray(10)

    /**
     * Id 4 tests bit 16; ids run from 0 to 9, the size of values.
     */
    fun isSet(id: Int): Boolean = (set and (1 shl id)) != 0
}
