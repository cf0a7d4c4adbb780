package values

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * A value and the saver that turns it into its saveable form; a value the registry cannot hold is
 * refused.
 */
class ValueHolder(
    @JvmField var factory: Saver<Any?, Any>,
    @JvmField var registry: SaveableStateRegistry?,
    @JvmField var value: Any?,
) : SaverScope {
    /**
     * With no registry every value counts as saveable; otherwise the registry decides.
     */
    override fun canBeSaved(value: Any) = registry?.canBeSaved(value) ?: true
}
