package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The view models' view of the device's network: whether it is online now, and its changes.
 * Reads the network state repository (binding 21).
 */
class NetworkStateUseCase(val networkStateRepository: NetworkStateRepository) {

    /** Whether the active network is connected at the time of the call. */
    fun isEnabled(): Boolean = networkStateRepository.currentState().isConnected

    /** The same as [isEnabled], under the name the login landing's state handler reads. */
    fun isOnline(): Boolean = isEnabled()

    /** Whether the device is online, each time that changes. */
    fun observe(): Flow<Boolean> = networkStateRepository.observe()
}
