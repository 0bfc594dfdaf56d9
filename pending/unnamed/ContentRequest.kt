package unnamed

/** The content repository's request: the fetcher factory, the Apollo client, the error mapper and the variant. */
class ContentRequest(
    val fetcherFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    val errorMapper: GraphQLErrorMapper,
    val variant: Int,
)
