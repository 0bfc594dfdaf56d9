/*
 * Pairs a ServiceProvider with a Mutex that equals, hashCode and copy ignore.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

data class ProviderRegistration(val provider: ServiceProvider) {
    val delegate: Mutex = Mutex()
}
