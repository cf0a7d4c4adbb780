package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdaHolder {
    // The composable lambda of block, remembered under key in the composer's current group.
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer) = composableLambda(composer, key, true, block)
}
