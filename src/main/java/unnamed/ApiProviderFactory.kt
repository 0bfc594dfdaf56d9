package unnamed

/**
 * The search screen's network provider factory (MultiRoleAdapter kind 10): the dependencies FeatureViewModelProvider
 * hands it for the search view model (id 119): the network fetcher factory, the GraphQL runner, the feature flags, the
 * experiment assignments and the time provider. Plain holder; its readers take the dependencies from it.
 */
class ApiProviderFactory(
    val networkProviderFactory: CachedFetcherFactory,
    val apolloService: ApolloService,
    val featuresUseCase: FeaturesUseCase,
    val assignmentsUseCase: DelegatingHelper,
    val timeProvider: TimeProvider,
)
