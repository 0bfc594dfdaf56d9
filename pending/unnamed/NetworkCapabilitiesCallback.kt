/*
 * Tracks the latest capabilities of each network from connectivity callbacks. After each change or
 * loss, it launches a StatusRefreshTask in the source's scope and hands that task this callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the capabilities of each network and starts a refresh whenever they change or a network is lost.
 */
internal class NetworkCapabilitiesCallback(private val source: MediaPlayerSource2) :
    ConnectivityManager.NetworkCallback() {
    val caps = ConcurrentHashMap<Network, NetworkCapabilities>()

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Stored before the launch, so the task, which receives this callback, can find the new
        // capabilities.
        caps[network] = networkCapabilities
        CoroutineLaunchers.launch(source.scope, null, null, StatusRefreshTask(source, this, null, 12), 3)
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        // Removed before the launch, so a lost network no longer appears in caps when the refresh
        // runs.
        caps.remove(network)
        CoroutineLaunchers.launch(source.scope, null, null, StatusRefreshTask(source, this, null, 12), 3)
        super.onLost(network)
    }
}
