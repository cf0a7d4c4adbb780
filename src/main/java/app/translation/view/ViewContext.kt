/*
 * Short names over Compose semantics internals; the suppression lets this file reach semanticsNode
 * and unmergedConfig, which the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.translation.view

import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import sparse.SparseArrayHolder

typealias ViewContext = SparseArrayHolder

internal val SemanticsNodeWithAdjustedBounds.node: SemanticsNode
    get() = semanticsNode

// The node's own properties, not merged with its children's.
val SemanticsNode.properties: SemanticsConfiguration
    get() = unmergedConfig

/**
 * Copies each key and value of the configuration into a new map.
 */
val SemanticsConfiguration.values: Map<Any, Any?>
    get() = associate { it.key to it.value }

val SemanticsNode.autofillId: Long
    get() = id.toLong()
