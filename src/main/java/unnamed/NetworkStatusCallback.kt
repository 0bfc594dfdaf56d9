package unnamed

import android.net.ConnectivityManager
import android.net.Network

/** Tells the network status monitor to publish the connection state when a network comes or goes. */
internal class NetworkStatusCallback(private val monitor: NetworkStatusMonitor2) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.publishState()
    }

    override fun onLost(network: Network) {
        monitor.publishState()
    }
}
