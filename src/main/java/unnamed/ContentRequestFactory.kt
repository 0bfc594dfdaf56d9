package unnamed

/**
 * The content request factory FeatureViewModelProvider builds for the search screens (variants 3 and 4): a GraphQL
 * query's fetcher factory and Apollo client with its variant, the shape the graph names SubscriptionQuery.
 */
typealias ContentRequestFactory = SubscriptionQuery
