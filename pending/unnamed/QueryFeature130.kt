package unnamed

/** Binding 130: a GraphQL data source over the Apollo dependencies (variant 8). */
class QueryFeature130(
    val dependencies: ApolloDependencies,
)
