/*
 * Holds a single NetworkDependencies, exposed read-only as networkProviderFactory.
 */
package unnamed

class NetworkProviderHolder2(val networkProviderFactory: NetworkDependencies)
