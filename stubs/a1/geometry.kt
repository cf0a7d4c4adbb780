// Stands in for the renamed androidx.compose.ui.geometry value classes Offset (c_2) and Size (f_2), boxed; a is the packed Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

typealias c_2 = Offset
typealias f_2 = Size


val c_2.a get() = packedValue

fun Offset.Companion.c(packed: Long) = Offset(packed).x

fun Offset.Companion.d(packed: Long) = Offset(packed).y

val f_2.a get() = packedValue

fun Size.Companion.a(first: Long, second: Long) = first == second
