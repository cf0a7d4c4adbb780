package actions

import result.ScanResult

/**
 * Dismisses the result card (kind 2): the result is cleared and scanning starts again.
 */
class ResultAction(
    val state: ScanResult,
    val kind: Int,
) : () -> Unit {
    /**
     * invoke never reads kind, and every call resets both values whatever their current state.
     */
    override fun invoke() {
        state.result.value = null
        state.scanned.value = false
    }
}
