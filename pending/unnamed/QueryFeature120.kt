package unnamed

/** Binding 120: a GraphQL data source over the network dependencies (variant 3). */
class QueryFeature120(
    val dependencies: NetworkDependencies,
)
