// Stands in for the renamed androidx.compose.ui.graphics pieces: AndroidPaint (i_2) with its blend mode setter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package b1

typealias i_2 = androidx.compose.ui.graphics.AndroidPaint

fun i_2.e(blendMode: Int) { this.blendMode = androidx.compose.ui.graphics.BlendMode(blendMode) }

/**
 * ui-text's TypefaceDirtyTrackerLinkedList is private to its file: the same holder of a font still resolving and the
 * ones before it; e is the typeface the result held when it was stored.
 */
class g_2(result: androidx.compose.runtime.State<Any>, val next: g_2?) {
    val e: Any = result.value
}
