package app.alert

/**
 * A composition that owns recompose scopes.
 */
interface ScopeOwner
