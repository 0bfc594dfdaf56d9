package unnamed

/** Binding 138: a GraphQL data source over the network client provider (variant 4). */
internal class QueryFeature138(
    val client: NetworkClientProvider,
)
