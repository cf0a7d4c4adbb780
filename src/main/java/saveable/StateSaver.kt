package saveable

/**
 * Turns a value into a form that can be saved in the given scope.
 */
interface StateSaver {
    fun save(scope: SaveScope, value: Any?): Any?
}
