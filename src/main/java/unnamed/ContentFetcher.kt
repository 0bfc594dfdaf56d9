package unnamed

/** The content repository's fetcher: a GraphQL query's fetcher factory and Apollo client with its variant (1), the shape the graph names SubscriptionQuery. */
typealias ContentFetcher = SubscriptionQuery
