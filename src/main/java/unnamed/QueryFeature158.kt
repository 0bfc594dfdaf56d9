package unnamed

/** Binding 158: a GraphQL data source over a subscription query (variant 2). */
class QueryFeature158(
    val query: SubscriptionQuery,
)
