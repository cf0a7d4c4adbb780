package model

/**
 * A source of values that a StateHolder passes around as one value.
 */
interface Source
