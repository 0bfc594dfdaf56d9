/*
 * Turns connectivity callbacks into a flow of booleans. Each collector registers its own
 * default-network callback, which sends true when a network becomes available and false when it is
 * lost. The callback is unregistered when collection ends.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import java.util.LinkedHashMap
import java.util.logging.Logger

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

internal class NetworkMonitor(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val logger = Logger.getLogger(TAGG)

    val cache: LinkedHashMap<String, CachedImage> = LinkedHashMap()

    val networkState = channelFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend; a value that cannot be delivered is dropped instead of
                // blocking the callback.
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }

        connectivityManager.registerDefaultNetworkCallback(callback)

        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    companion object {
        private val defaultRetryConfig =
            RetryConfig(shouldRetry = MappingFunction(5))
        private val TAGG = NetworkMonitor::class.java.name
    }
}
