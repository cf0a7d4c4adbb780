package runtime

/**
 * Marks an object that holds one value for its owner.
 */
interface Holder
