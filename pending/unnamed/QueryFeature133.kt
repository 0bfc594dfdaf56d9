package unnamed

/** Binding 133: a GraphQL data source over the network client provider (variant 1). */
internal class QueryFeature133(
    val client: NetworkClientProvider,
)
