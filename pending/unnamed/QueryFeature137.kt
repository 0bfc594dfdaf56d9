package unnamed

/** Binding 137: a GraphQL data source over the network client provider (variant 2). */
internal class QueryFeature137(
    val client: NetworkClientProvider,
)
