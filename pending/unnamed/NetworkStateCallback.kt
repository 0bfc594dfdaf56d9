/*
 * Turns connectivity callbacks into a single true or false internet status, which goes to the
 * listener through its NetworkStatusSink side.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStateCallback(
    private val listener: CounterView.Listener,
    contextService: ContextServiceImpl,
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Counts as online only when the network offers internet and is not restricted, so a
        // restricted network with internet still publishes false.
        val hasInternetAccess = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        (listener as NetworkStatusSink).publish(hasInternetAccess)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        (listener as NetworkStatusSink).publish(false)
    }
}
