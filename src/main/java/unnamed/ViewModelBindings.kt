package unnamed

import javax.inject.Provider

// The bindings FeatureViewModelProvider reads from the singleton component that ServiceModule does not
// declare, as extensions over the component's own providers (each builds what its view models take).

/** The bookings use case (bookingsUseCaseNew): the dependencies of ServiceModule.bookingDetailsUseCase(), a new one each call. */
fun ServiceModule.createBookingTravellers(): BookingDataUseCase =
    BookingDataUseCase(
        bookingDetailsRepositoryProvider.get() as RequestService,
        bookingRepositoryProvider.get() as BookingRepository,
        accountManagerProvider.get() as AuthServiceImpl,
        sessionManagerProvider.get() as AssignmentsRepositoryImpl,
    )

/** The amend-booking use case (bookingTravellersUseCase) over the GraphQL runner (binding 36), a new one each call. */
fun ServiceModule.createCheckoutSession(): BookingTravellersUseCase = BookingTravellersUseCase(timeSource.get())

/**
 * The splash view model's messaging and chat stores: no reader types them and the splash keeps
 * neither. They are the component's messaging providers, the conversations repository and the
 * unread-conversation count (chosen: not shown in the code).
 */
val ServiceModule.messagingStore: Provider<ConversationsRepository> get() = conversationsRepository

val ServiceModule.chatStore: Provider<UnreadConversationCountRepository> get() = unreadConversationCountRepository

/**
 * The content store of the content list (id 78): the content repository that ServiceModule.contentRepository()
 * builds (the view model names it contentRepository), a new one each call.
 */
val ServiceModule.contentStore: Provider<ContentRepository> get() = Provider { contentRepository() }

// The content repository that contentStore hands out.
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

/**
 * The comparison repository of AuthRedirectViewModel (id 29): no file declares one and nothing reads it; it is the
 * component's compare selection, the only compare store it holds (chosen: not shown in the code).
 */
val ServiceModule.comparisonRepository: Provider<CompareUseCase> get() = compareStore

/**
 * The search-debug use case of the debug settings, search debug and things-to-do view models (ids 39, 118, 119): the
 * debug panel's flag store over the app's local storage (binding 42), a new one each call, with the free-text search
 * use case (as the things-to-do view model's) that the search debugger's pipeline search runs through.
 */
fun ServiceModule.createCatalogHolder(): SearchDebugUseCase = SearchDebugUseCase(
    DebugFlagStore(storageFacade.get()),
    DelegatingHelper(BackoffPolicy2(ApolloDependencies(createHttpClient(), timeSource.get(), NavEntryFactory(), 6)), 0.toByte()),
)
