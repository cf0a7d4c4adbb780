// Stands in for androidx.lifecycle's renamed pieces: s0_2 = SavedStateHandle (a.d = its savedStateProvider),
// y0_2 = SavedStateHandlesVM, y_2 = LifecycleOwner, v0_2.e = lifecycleScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

typealias s0_2 = SavedStateHandle
typealias y_2 = LifecycleOwner

val SavedStateHandle.a get() = this
val SavedStateHandle.d get() = savedStateProvider()

internal fun y0_2() = SavedStateHandlesVM()

object v0_2 {
    @JvmStatic
    fun e(owner: LifecycleOwner) = owner.lifecycleScope
}
