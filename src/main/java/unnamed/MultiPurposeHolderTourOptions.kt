package unnamed

// MultiPurposeHolder's tour options provider factory role (kind 3), which the view-model map hands
// AvailabilityViewModel's TourOptionsRepository: its factory.
    fun MultiPurposeHolder(
        networkProviderFactory: CachedFetcherFactory,
        apolloService: ApolloService,
        timeProvider: TimeProvider,
        errorHandler: GraphQLErrorMapper
    ): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        kind = 3
        primary = networkProviderFactory
        secondary = apolloService
        tertiary = timeProvider
        extra = errorHandler
    }
