package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level

/**
 * Records which networks are available and publishes the resulting connection state.
 */
internal class NetworkAvailabilityCallback2(private val monitor: NetworkMonitor, private val combinedId: HandleBase) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        monitor.logger.log(Level.INFO, "Network available: ${network.networkHandle}")
        // A lost network is stored as false rather than removed, so containsValue(true) is what
        // decides connectivity.
        monitor.cache[network.networkHandle] = true
        (combinedId as HandleImpl).emit(
                if (monitor.cache.containsValue(true)) ConnectionState.Connected else ConnectionState.Offline
        )
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.logger.log(Level.INFO, "Network lost: ${network.networkHandle}")
        monitor.cache[network.networkHandle] = false
        (combinedId as HandleImpl).emit(
                if (monitor.cache.containsValue(true)) ConnectionState.Connected else ConnectionState.Offline
        )
    }
}

/**
 * Keeps the capabilities of each network and starts a refresh whenever they change or a network is lost.
 */
internal class NetworkStatusMonitor2(private val source: MediaPlayerSource2) :
    ConnectivityManager.NetworkCallback() {
    /**
     * A concurrent map, since the callbacks write it while the launched refresh may read it.
     */
    val caps = ConcurrentHashMap<Network, NetworkCapabilities>()

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Stored before the refresh is launched so the task sees the new capabilities.
        caps[network] = networkCapabilities
        CoroutineLaunchers.launch(source.scope, null, null, StatusRefreshTask(source, this, null, 12), 3)
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        // Removed before the refresh so the lost network no longer counts.
        caps.remove(network)
        CoroutineLaunchers.launch(source.scope, null, null, StatusRefreshTask(source, this, null, 12), 3)
        super.onLost(network)
    }
}
