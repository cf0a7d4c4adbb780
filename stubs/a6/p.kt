// Stands in for kotlin.Unit under its renamed holder.
package a6

object p {
    @JvmField val a = Unit
}
