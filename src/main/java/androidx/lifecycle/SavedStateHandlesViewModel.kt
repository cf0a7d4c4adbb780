package androidx.lifecycle

/**
 * The view model that keeps a navigation entry's saved-state handles alive.
 */
internal class SavedStateHandlesViewModel : ViewModel()
