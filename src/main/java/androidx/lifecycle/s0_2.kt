package androidx.lifecycle

typealias s0_2 = SavedStateHandle

// The handle itself holds its state.
internal val SavedStateHandle.a: SavedStateHandle
    get() = this

// The provider that hands the handle's values to the registry.
internal val SavedStateHandle.d: Any
    get() = savedStateProvider()
