// Bridges to compose-ui: ComposeUiNode.Companion's layout node factory and setters (ComposeUiNode is internal to
// compose-ui), and painterResource run in the caller's composer (Kotlin source cannot hand a Composer to a @Composable
// without the Compose compiler plugin).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package bridges

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource

object UiNode {
    @JvmField val nodeFactory: () -> Any = ComposeUiNode.Constructor
    @JvmField val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
    @JvmField val setCompositionLocals: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
}

object Resources {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        composer.compose { painter = painterResource(id) }
        return painter!!
    }
}
