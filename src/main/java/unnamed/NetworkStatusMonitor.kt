/*
 * Reports whether the default network has internet access that is not restricted, as a StateFlow
 * of Boolean. The init block takes the starting value from the active network's capabilities. It
 * then shares a callback-driven flow of changes in its own scope, starting at once, so the
 * callback is registered during construction. Equal values in a row are dropped before they reach
 * the state.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow as StateFlow2
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged as dropRepeats
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class NetworkStatusMonitor(
    context: Context,
    dispatcher: CoroutineDispatcher3
) {
    val connectivityManager: ConnectivityManager

    val connectedState: StateFlow2<Boolean>

    init {
        // The scope gets its own Job, and nothing in this class cancels it.
        val coroutineScope = CoroutineScope(dispatcher.plus(Job()))
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val changes = channelFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // The network counts as connected only when it has both INTERNET and
                    // NOT_RESTRICTED, so a restricted network with internet reports false.
                    trySend(
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    )
                }

                // Losing the default network always reports false. trySend does not suspend inside
                // the callback and drops the value if the channel cannot take it.
                override fun onLost(network: Network) {
                    trySend(false)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            // When collection stops, the callback is unregistered.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.dropRepeats()
        // If the capabilities come back null, for example because there is no active network, the
        // starting value is false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        val connected = networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        // Collection starts at once. Until the first callback value arrives, readers see the value
        // taken from the active network.
        connectedState = changes.stateIn(
            scope = coroutineScope,
            // chosen: not shown in the code (the start mode is an R8 singleton; eager sharing)
            started = SharingStarted.Eagerly,
            initialValue = connected
        )
    }
}
