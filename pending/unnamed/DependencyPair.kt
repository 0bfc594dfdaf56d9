package unnamed

/**
 * Dependencies that go together, in the order given: the two persister factories of the cache,
 * a DAO with its compressor, the memory cache with its DAO and clock.
 */
class DependencyPair(vararg dependencies: Any) {
    val dependencies: List<Any> = dependencies.toList()
}
