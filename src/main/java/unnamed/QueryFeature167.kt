package unnamed

/** Binding 167: a GraphQL data source over the network dependencies, the cache bundle and the dispatchers. */
class QueryFeature167(
    val dependencies: NetworkDependencies2,
    val cache: CacheBundleAdapter,
    val dispatchers: DispatchersProvider,
)
