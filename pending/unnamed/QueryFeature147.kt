package unnamed

/** Binding 147: a GraphQL data source over the Apollo dependencies (variant 10). */
class QueryFeature147(
    val dependencies: ApolloDependencies,
)
