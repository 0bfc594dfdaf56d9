package unnamed

/** Binding 108: a GraphQL data source over the network dependencies (variant 7). */
class QueryFeature108(
    val dependencies: NetworkDependencies,
)
