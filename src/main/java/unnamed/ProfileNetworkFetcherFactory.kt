package unnamed

/**
 * What the user profile repository (binding 99) fetches the profile with: the fetcher factory whose
 * dispatchers the fetch runs on, the Apollo client, the clock that ages cached profiles and the
 * profile query's error mapper.
 */
class ProfileNetworkFetcherFactory(
    val fetcherFactory: CachedFetcherFactory,
    val apolloOperationRunner: ApolloOperationRunner,
    val timeProvider: TimeProvider,
    val errorMapper: UserProfileErrorMapper,
) {
    val dispatchers: DispatchersProvider
        get() = fetcherFactory.dispatchers
}
