package unnamed

class MyCreditsFetcher(
    val creditsNetworkProviderFactory: NetworkDependencies,
) {
}
