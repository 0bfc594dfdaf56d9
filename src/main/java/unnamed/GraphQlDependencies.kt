package unnamed

/**
 * What a GraphQL data source runs on: the Apollo client, and the fetcher factory, error mapper,
 * clock, query options or login repository that the binding building it hands in (bindings 123, 135
 * and 154 each build it in their own shape).
 */
class GraphQlDependencies private constructor(val apolloService: ApolloOperationRunner) {
    var fetcherFactory: CachedFetcherFactory? = null
        private set
    var errorMapper: GraphQLErrorMapper? = null
        private set
    var options: QueryOptions? = null
        private set
    var timeProvider: TimeProvider? = null
        private set
    var adapter: Any? = null
        private set
    var loginRepository: AuthService? = null
        private set

    constructor(
        fetcherFactory: CachedFetcherFactory,
        apolloService: ApolloOperationRunner,
        errorMapper: GraphQLErrorMapper,
        options: QueryOptions,
    ) : this(apolloService) {
        this.fetcherFactory = fetcherFactory
        this.errorMapper = errorMapper
        this.options = options
    }

    constructor(
        fetcherFactory: CachedFetcherFactory,
        apolloService: ApolloOperationRunner,
        timeProvider: TimeProvider,
        adapter: Any,
    ) : this(apolloService) {
        this.fetcherFactory = fetcherFactory
        this.timeProvider = timeProvider
        this.adapter = adapter
    }

    constructor(
        fetcherFactory: CachedFetcherFactory,
        loginRepository: AuthService,
        apolloService: ApolloOperationRunner,
        timeProvider: TimeProvider,
    ) : this(apolloService) {
        this.fetcherFactory = fetcherFactory
        this.loginRepository = loginRepository
        this.timeProvider = timeProvider
    }
}
