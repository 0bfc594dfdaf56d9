/*
 * Holds the NetworkDependencies instance passed in as networkProviderFactory.
 */
package unnamed

class NetworkProviderFactoryHolder(val networkProviderFactory: NetworkDependencies)
