// Bridges to foundation-layout for content classes, which hold an explicit Composer: Box, Spacer and the Column
// measure policy run in the caller's composer (Kotlin source cannot hand a Composer to a @Composable without the Compose
// compiler plugin); the cached Box measure policy and BoxScopeInstance are internal to foundation-layout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Layout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { Box(modifier) }

    @JvmStatic fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composer.compose { policy = columnMeasurePolicy(vertical, horizontal) }
        return policy!!
    }

    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }

    /** BoxScope.align, outside a Box's content lambda. */
    @JvmStatic fun alignInBox(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }
}
