package app.translation.flow

import androidx.compose.foundation.interaction.InteractionSource

/**
 * The interaction source whose flow a collection job reads.
 */
class Dispatcher(source: InteractionSource) {
    /**
     * The interactions flow is read once, when the Dispatcher is built.
     */
    val flow = source.interactions
}
