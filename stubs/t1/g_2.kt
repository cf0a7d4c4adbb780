// Stands in for ComposeUiNode.Companion (compose-ui): the layout node factory and its setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package t1

import androidx.compose.ui.node.ComposeUiNode

object g_2 {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val c: Function2<*, *, *> = ComposeUiNode.SetModifier
    @JvmField val d: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    @JvmField val f: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
}
