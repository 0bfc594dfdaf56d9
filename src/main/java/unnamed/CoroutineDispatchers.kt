package unnamed

/** Some callers name the app's dispatchers CoroutineDispatchers. */
typealias CoroutineDispatchers = DispatchersProvider
