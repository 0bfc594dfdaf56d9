package unnamed

// ServiceModule's factory methods that nothing calls, moved out unchanged as extensions (split method):
// each builds a class in a shape that no file in the tree declares (FetcherFactory over four dependencies,
// ValueProvider over the device info and version repositories, DeviceInfoProvider over SystemServices,
// BookingsUseCase over the bookings, account and network repositories, ServiceBundle over three repositories),
// so ServiceModule can compile without them. contentRepository() moved on to ViewModelBindings.kt, beside contentStore.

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

    public fun ServiceModule.promotionServices(): ServiceBundle {
        return ServiceBundle(
            promotionRepositoryProvider.get() as PromotionRepository,
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
            promotionMapperProvider.get() as PromotionMapper,
        )
    }
