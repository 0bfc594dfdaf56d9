package unnamed

/** Binding 144: a GraphQL data source over the network client provider (variant 0). */
internal class QueryFeature144(
    val client: NetworkClientProvider,
)
