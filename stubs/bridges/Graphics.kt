// Bridges to ui-graphics and ui-geometry: AndroidPaint's blend mode set from its Int value (BlendMode's constructor is
// internal), and a Size kept boxed by its packed value (Size's own constructor is internal and cannot back a @JvmField).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package bridges

import androidx.compose.ui.graphics.AndroidPaint

fun AndroidPaint.setBlendModeValue(blendMode: Int) { this.blendMode = androidx.compose.ui.graphics.BlendMode(blendMode) }

/** A Size kept boxed by its packed value. */
class BoxedSize(@JvmField val packedValue: Long)
