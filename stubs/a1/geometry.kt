// Stands in for the renamed androidx.compose.ui.geometry boxed Size (f_2); a is the packed Long.
package a1

/** A Size kept boxed by its packed value (Size's own constructor is internal and cannot back a @JvmField). */
class f_2(@JvmField val a: Long)
