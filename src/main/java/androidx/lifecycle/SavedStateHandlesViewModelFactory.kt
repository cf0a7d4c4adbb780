package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A `ViewModelProvider.Factory` that always creates a new [SavedStateHandlesViewModel].
 */
internal class SavedStateHandlesViewModelFactory : ViewModelProvider.Factory {
    /**
     * Because of erasure, asking for another ViewModel type fails where the result is used, not
     * inside create.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // modelClass and extras are ignored. Each call returns a new SavedStateHandlesViewModel, cast
        // unchecked to T.
        return SavedStateHandlesViewModel() as T
    }
}
