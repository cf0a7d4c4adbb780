/*
 * Runs FunctionRunner with 2 over a set of changes against a Recomposer. While the recomposer is
 * not Idle, nothing is recorded. Once Idle, the set read in 1 and the plain string are recorded,
 * the set read only in 4 is dropped, and the state moves to PendingWork.
 */
package app.sync

import app.alert.Recomposer
import app.alert.RecomposerState
import org.junit.Assert.assertEquals
import org.junit.Test
import snapshot.ObservationSet

class ApplyObserverTest {
    @Test
    fun recordsChangesReadInCompositionOnlyOnceIdle() {
        val read = object : ObservationSet() {}.apply { recordReadIn(1) }
        val readByFlowOnly = object : ObservationSet() {}.apply { recordReadIn(4) }
        val changes = setOf(read, readByFlowOnly, "plain")
        val recomposer = Recomposer()

        FunctionRunner(recomposer, 2).invoke(changes, null)
        assertEquals(0, recomposer.changes.size)

        recomposer.state.value = RecomposerState.Idle
        FunctionRunner(recomposer, 2).invoke(changes, null)
        assertEquals(setOf(read, "plain"), recomposer.changes.toList().toSet())
        assertEquals(RecomposerState.PendingWork, recomposer.state.value)
    }
}
