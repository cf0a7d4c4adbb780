// Stands in for the renamed androidx.compose.ui.geometry value classes: Offset (c_2) and the boxed Size (f_2); a is the packed Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

val c_2.a get() = packedValue

fun Offset.Companion.c(packed: Long) = Offset(packed).x

fun Offset.Companion.d(packed: Long) = Offset(packed).y

/** A Size kept boxed by its packed value (Size's own constructor is internal and cannot back a @JvmField). */
class f_2(@JvmField val a: Long) {
    companion object {
        /** Size equality of two packed values. */
        @JvmStatic fun a(first: Long, second: Long) = first == second
    }
}
