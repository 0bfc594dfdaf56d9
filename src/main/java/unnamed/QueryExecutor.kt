package unnamed

/**
 * Runs a repository's GraphQL requests: the fetcher factory and Apollo client they go through, with
 * either the error mapper, HTTP client provider and dispatchers (binding 118) or the request and
 * response mappers (binding 168), and the clock cached answers are aged by.
 */
internal class QueryExecutor private constructor(
    val fetcherFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    val timeProvider: TimeProvider,
) {
    var errorMapper: GraphQLErrorMapper? = null
        private set
    var httpClientProvider: OkHttpClientProvider? = null
        private set
    var dispatchers: DispatchersProvider? = null
        private set
    var requestMapper: RequestMapper? = null
        private set
    var responseMapper: ReportExceptionMapper? = null
        private set

    constructor(
        fetcherFactory: CachedFetcherFactory,
        apolloService: ApolloOperationRunner,
        errorMapper: GraphQLErrorMapper,
        timeProvider: TimeProvider,
        httpClientProvider: OkHttpClientProvider,
        dispatchers: DispatchersProvider,
    ) : this(fetcherFactory, apolloService, timeProvider) {
        this.errorMapper = errorMapper
        this.httpClientProvider = httpClientProvider
        this.dispatchers = dispatchers
    }

    constructor(
        fetcherFactory: CachedFetcherFactory,
        apolloService: ApolloOperationRunner,
        requestMapper: RequestMapper,
        responseMapper: ReportExceptionMapper,
        timeProvider: TimeProvider,
    ) : this(fetcherFactory, apolloService, timeProvider) {
        this.requestMapper = requestMapper
        this.responseMapper = responseMapper
    }
}
