/*
 * Provides the composable content for one ScanResult, invoked with a scope, a composer and an
 * integer. Inside a fixed-key replace group it remembers a ResultAction click handler. It then
 * renders ScanResultCard with that state and handler.
 */
package scanner

import actions.ResultAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import result.ScanResult

class AnimatedContent(
    val state: ScanResult,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        run {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // The replace group with this fixed key keeps the remembered slot for the action at a
            // stable position across recompositions.
            composer.startReplaceGroup(518232702)

            val action =
                composer.changed(state).let { changed ->
                    composer.rememberedValue().let { currentValue ->
                        if (changed || currentValue == Composer.Empty) {
                            ResultAction(state, 2).also {
                                composer.updateRememberedValue(it)
                            }
                        } else {
                            currentValue
                        }
                    }
                }
            composer.endReplaceGroup()

            @Suppress("UNCHECKED_CAST")
            ScanResultCard.show(state, action as () -> Unit, composer, 0)
            Unit
        }
}
