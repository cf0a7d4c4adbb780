package saveable

import androidx.compose.runtime.saveable.SaverScope

/**
 * Turns a value into a form that can be saved in the given scope.
 */
interface StateSaver {
    /**
     * The result must be savable in scope, such as a primitive or Parcelable.
     */
    fun save(scope: SaverScope, value: Any?): Any?
}
