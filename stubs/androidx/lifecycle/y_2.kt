// Stands in for androidx.lifecycle's renamed pieces: y_2 = LifecycleOwner, v0_2.e = the lifecycleScope getter.
package androidx.lifecycle

typealias y_2 = LifecycleOwner

object v0_2 {
    @JvmStatic
    fun e(owner: LifecycleOwner) = owner.lifecycleScope
}
