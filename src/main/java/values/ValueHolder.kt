package values

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

/**
 * A saveable value with the factory that saves it; a value is savable when the registry can
 * hold it.
 */
class ValueHolder(
    @JvmField var factory: ValueFactory,
    @JvmField var value: Any?,
    private val registry: SaveableStateRegistry,
) : SaverScope {
    override fun canBeSaved(value: Any) = registry.canBeSaved(value)
}
