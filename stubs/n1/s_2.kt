// Stands in for compose-ui's PointerInputChange under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n1

import androidx.compose.ui.input.pointer.PointerInputChange

typealias s_2 = PointerInputChange

/** The packed position. */
val s_2.c get() = position.packedValue
