package providers

typealias InstanceProvider = javax.inject.Provider<Any?>
