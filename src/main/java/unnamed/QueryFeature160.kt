package unnamed

/** Binding 160: a GraphQL data source over a subscription query (variant 0). */
class QueryFeature160(
    val query: SubscriptionQuery,
)
