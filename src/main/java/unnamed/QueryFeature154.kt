package unnamed

/** Binding 154: a GraphQL data source over the GraphQL dependencies (cache, login, Apollo client). */
class QueryFeature154(
    val dependencies: GraphQlDependencies,
)
