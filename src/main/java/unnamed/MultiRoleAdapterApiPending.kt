package unnamed

// MultiRoleAdapter's kind-10 role, moved unchanged out of MultiRoleAdapterPending.kt: ApiProviderFactory (the search
// screen's network provider factory that FeatureViewModelProvider builds as GraphQlError(httpClient, timeSource,
// features, cookieJar, NavEntryFactory())) is in no file yet, so this factory waits here and the other role factories
// can enter the build without it.
fun MultiRoleAdapter(networkProviderFactory: ApiProviderFactory): MultiRoleAdapter = MultiRoleAdapter(networkProviderFactory, 10)
