/*
 * Bundles three dependencies into one holder whose references never change.
 */
package unnamed

class ServiceBundle(
    val networkProviderFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    val timeProvider: NavEntryFactory
)
