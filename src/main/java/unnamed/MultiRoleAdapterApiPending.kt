package unnamed

// MultiRoleAdapter's kind-10 role over ApiProviderFactory, the search screen's network provider factory that
// FeatureViewModelProvider builds (ApiProviderFactory(httpClient, timeSource, features, cookieJar, NavEntryFactory())).
fun MultiRoleAdapter(networkProviderFactory: ApiProviderFactory): MultiRoleAdapter = MultiRoleAdapter(networkProviderFactory, 10)
