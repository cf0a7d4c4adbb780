package app.alert

/**
 * A state computed from other states; its own readers are kept apart in derivedObservations.
 */
interface DerivedValue
