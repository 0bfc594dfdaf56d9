/*
 * Implements BiometricHelper and creates its client only when clientLazy is first read.
 */
package unnamed

class NetworkRepository(network: AlertSource) : BiometricHelper {
    val clientLazy = lazy(LazyInitializers.networkRepositoryInitializer)
}
