package unnamed

/**
 * The AI assistant's conversation starters source (GraphQL NimbusConversationStarters): the
 * fetcher factory its cached fetch goes through, the clock its 30-minute cache rule reads, and the
 * GraphQL runner the request is sent with.
 */
class ConversationStartersDataSource(
    val localCache: CachedFetcherFactory,
    val timeProvider: TimeProvider,
    val apiService: ApolloService,
)
