/*
 * Each invocation suspends while the host's flow is collected into a new TranslationCollectorTask,
 * built from an empty ArrayList, the shared holder state and this job's case index.
 */
package app.translation.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CollectTranslationJob(
    private val host: Dispatcher,
    private val holder: MutableState<Any?>,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        host.flow.collect(
            TranslationCollectorTask(
                ArrayList(),
                holder = holder,
                caseRef = caseIndex
            )
        )
    }
}
