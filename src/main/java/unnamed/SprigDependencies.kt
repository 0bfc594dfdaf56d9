/*
 * Bundles the Sprig SDK provider and dispatchers provider into one constructor argument.
 */
package unnamed

class SprigDependencies(
    val sprigSdkProvider: SprigSdkProvider,
    val dispatchers: DispatchersProvider
) {
}
