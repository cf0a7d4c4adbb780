package collection

/**
 * ObjectSet allocates one slot more than this, seven, so its mask keeps the 2^k-1 form.
 */
object ScatterDefaults {
    // A new set has room for this many elements before it grows.
    const val DEFAULT_CAPACITY = 6
}
