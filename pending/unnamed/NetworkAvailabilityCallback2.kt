/*
 * Marks each network handle true on onAvailable and false on onLost in the monitor's cache. After
 * each update it emits Connected if any handle is true and Offline otherwise. Because a lost
 * network is kept as false rather than removed, it stops counting toward Connected.
 */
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
        // The write happens before the check, so the new network itself counts. With this handle
        // true, the result is Connected even if every other entry is false.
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
