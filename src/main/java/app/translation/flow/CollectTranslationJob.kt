package app.translation.flow

import app.alert.ActionContext
import scope.TranslationScope

class CollectTranslationJob(
    private val host: Dispatcher,
    private val holder: ActionContext,
    private val caseIndex: Int,
) {
    /**
     * Each call gives the collector a new empty list, so no state carries over between runs.
     */
    suspend operator fun invoke(scope: TranslationScope) {
        host.flow.collect(
            TranslationCollectorTask(
                ArrayList(),
                holder = holder,
                caseRef = caseIndex
            )
        )
    }
}
