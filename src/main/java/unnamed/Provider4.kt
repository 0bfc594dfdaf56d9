package unnamed

/**
 * ServiceModule's binding fields: each is a provider from the Dagger runtime, the switching
 * provider itself or its DoubleCheck wrapper.
 */
typealias Provider4 = dagger.internal.Provider<Any>
