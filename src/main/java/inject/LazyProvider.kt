package inject

typealias LazyProvider = javax.inject.Provider<*>
