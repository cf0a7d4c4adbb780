package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A `ViewModelProvider.Factory` that always creates a new [y0_2].
 */
internal class u0_2 : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // modelClass and extras are ignored. Each call returns a new y0_2, cast unchecked to T.
        return y0_2() as T
    }
}
