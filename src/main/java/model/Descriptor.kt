/*
 * Defines the abstract base for operations that carry two integer values. Each operation applies
 * itself through render, using an argument container, an applier, a slot writer, a remember
 * manager and an error context. Subclasses must implement render and may override createFrom.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package model

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationArgContainer
import bridges.OperationErrorContext

abstract class Descriptor(
    val firstValue: Int = 0,
    val secondValue: Int = 0,
) {
    abstract fun render(
        args: OperationArgContainer,
        applier: Applier<*>,
        slots: SlotWriter,
        manager: RememberManager,
        context: OperationErrorContext,
    )

    /**
     * Returns null unless a subclass overrides it to build an anchor from the same argument
     * container that render receives.
     */
    open fun createFrom(args: OperationArgContainer): Anchor? = null

    /**
     * This is final, so every subclass prints as its simple class name. A class with no simple
     * name, such as an anonymous object, prints as an empty string.
     */
    final override fun toString() = this::class.simpleName ?: ""
}
