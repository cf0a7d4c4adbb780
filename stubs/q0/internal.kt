// Stands in for compose-runtime's rememberComposableLambda (q0.i_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package q0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

object i_2 {
    @JvmStatic fun d(key: Int, block: Any, composer: Composer): Any {
        var lambda: Any? = null
        val content: @Composable () -> Unit = { lambda = rememberComposableLambda(key, true, block) }
        (content as (Composer, Int) -> Unit)(composer, 1)
        return lambda!!
    }
}
