package unnamed

/**
 * The clock that caches and request factories read. ServiceModule and several request classes
 * name it TimeProvider; the bindings that build it (NavEntryFactory()) and CacheStoreAccess's
 * timeProvider name it NavEntryFactory.
 */
typealias TimeProvider = NavEntryFactory
