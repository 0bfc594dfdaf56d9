package unnamed

import kotlinx.coroutines.flow.Flow

/** Binding 21: the device's network state, read from the network status monitor (binding 11). */
class NetworkStateRepository(private val networkStatusMonitor: NetworkStatusMonitor2) {

    /** The state of the active network at the time of the call. */
    fun currentState(): NetworkStateSummary = networkStatusMonitor.getNetworkState()

    /** Whether the device is connected, each time a network comes or goes. */
    fun observe(): Flow<Boolean> = networkStatusMonitor.statusChannel
}
