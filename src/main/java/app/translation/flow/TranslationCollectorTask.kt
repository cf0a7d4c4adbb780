/*
 * Keeps, in a list shared with its creator, the interactions of one kind that have started and not
 * yet ended, and mirrors whether any remain into holder.
 */
package app.translation.flow

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the interactions still in progress of one kind (0 press, 1 focus, 2 hover, 3 drag) and
 * sets holder to whether any is left.
 */
class TranslationCollectorTask(
    private val list: ArrayList<Interaction>,
    private val holder: MutableState<Any?>,
    private val caseRef: Int,
) : FlowCollector<Interaction> {
    /**
     * Each end removes the start it carries: with kind 0, Press A, Press B, Release A leaves [B],
     * so holder stays true.
     */
    override suspend fun emit(value: Interaction) {
        // Any caseRef other than 0, 1 or 2 takes the drag branch; events of another kind match
        // nothing and leave the list unchanged.
        when (caseRef) {
            0 -> when (value) {
                is PressInteraction.Press -> list.add(value)
                is PressInteraction.Release -> list.remove(value.press)
                is PressInteraction.Cancel -> list.remove(value.press)
            }
            1 -> when (value) {
                is FocusInteraction.Focus -> list.add(value)
                is FocusInteraction.Unfocus -> list.remove(value.focus)
            }
            2 -> when (value) {
                is HoverInteraction.Enter -> list.add(value)
                is HoverInteraction.Exit -> list.remove(value.enter)
            }
            else -> when (value) {
                is DragInteraction.Start -> list.add(value)
                is DragInteraction.Stop -> list.remove(value.start)
                is DragInteraction.Cancel -> list.remove(value.start)
            }
        }
        // Rewritten after every event; removing a start that was never added is a no-op.
        holder.value = list.isNotEmpty()
    }
}
