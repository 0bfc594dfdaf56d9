/*
 * Groups a NetworkDependencies3 network provider factory with a LocaleAdapter held as
 * uuidProvider.
 */
package unnamed

class ServiceProviders(
    val networkProviderFactory: NetworkDependencies3,
    val uuidProvider: LocaleAdapter
)
