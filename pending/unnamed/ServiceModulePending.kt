package unnamed

// ServiceModule's factory methods that nothing calls, moved out unchanged as extensions (split method):
// each builds a class in a shape that no file in the tree declares (FetcherFactory over four dependencies,
// ValueProvider over the device info and version repositories, DeviceInfoProvider over SystemServices,
// BookingsUseCase over the bookings, account and network repositories, ServiceBundle over three repositories,
// ContentLoader/ResponseParser), so ServiceModule can compile without them.

    /**
     * featuresUseCase() is evaluated here, so the FetcherFactory holds a feature wrapper created
     * for this call over the shared flag repository.
     */
    public fun ServiceModule.fetcherUseCase(): SingleDependencyUseCase {
        val cachedFactory = cachedFetcherFactory()
        val apiClient = apiClientProvider.get() as ApolloService
        val features = featuresUseCase()
        val timeProvider = TimeProvider()
        val fetcherFactory = FetcherFactory(cachedFactory, apiClient, features, timeProvider)
        val useCase = SingleDependencyUseCase()
        useCase.dependency = fetcherFactory
        return useCase
    }

    public fun ServiceModule.deviceVersionProvider(): ValueProvider {
        return ValueProvider(
            deviceInfoRepositoryProvider.get() as DeviceInfoRepository,
            versionRepositoryProvider.get() as VersionRepository,
        )
    }

    public fun ServiceModule.deviceInfoStore(): CompositeRepository {
        return CompositeRepository(DeviceInfoProvider(SystemServices(applicationHolder.context)), versionNumberProvider())
    }

    /**
     * Takes the same three dependencies as bookingsSyncUseCase. The two differ only in the last
     * argument, 0 here and 1 there.
     */
    public fun ServiceModule.bookingsRefreshUseCase(): BookingsUseCase {
        return BookingsUseCase(
            bookingsDataSourceProvider.get() as BookingsNetworkRequests,
            accountManagerProvider.get() as AuthServiceImpl,
            networkStateRepositoryProvider.get() as NetworkStateRepository,
            0,
        )
    }

    public fun ServiceModule.bookingsSyncUseCase(): BookingsUseCase {
        return BookingsUseCase(
            bookingsDataSourceProvider.get() as BookingsNetworkRequests,
            accountManagerProvider.get() as AuthServiceImpl,
            networkStateRepositoryProvider.get() as NetworkStateRepository,
            1,
        )
    }

    public fun ServiceModule.currencyServices(): ServiceBundle {
        return ServiceBundle(
            currencyRepositoryProvider.get() as DeepLinkRepository,
            priceFormatterProvider.get() as PriceFormatter,
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
        )
    }

    /**
     * cachedFetcherFactory() is called three times here. That creates three independent factories
     * and six persister factories in total, since each one builds a disk and a memory persister
     * factory. The API client binding is fetched three times as well.
     */
    public fun ServiceModule.contentRepository(): DependencyPair {
        return DependencyPair(
            MultiDependencyUseCase(
                ContentFetcher(cachedFetcherFactory(), apiClientProvider.get() as ApolloService, 1),
                ContentRequest(
                    cachedFetcherFactory(),
                    apiClientProvider.get() as ApolloService,
                    errorMapperProvider.get() as GraphQLErrorMapper,
                    3,
                ),
                ContentLoader(cachedFetcherFactory(), apiClientProvider.get() as ApolloService, ResponseParser()),
                contentCacheProvider.get() as ServiceDependencies,
            ),
            cacheInvalidatorProvider.get() as ContextDataRepository,
        )
    }

    public fun ServiceModule.promotionServices(): ServiceBundle {
        return ServiceBundle(
            promotionRepositoryProvider.get() as PromotionRepository,
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
            promotionMapperProvider.get() as PromotionMapper,
        )
    }
