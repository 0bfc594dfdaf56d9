// Library copy of AndroidX WorkManager's NetworkRequestConstraintController (a channel flow of the network callback's internet capability, closed when no network is required); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose

class ConnectivityConstraintController(
  val connManager: ConnectivityManager,
) : ResultHandler {
  override fun observeConstraints(constraints: Constraints): CallbackFlowProducer {
    return FlowHelpers.channelFlow {
      // Nothing to observe when no network is required.
      if (constraints.requiredNetworkType == NetworkType.NOT_REQUIRED) {
        channel.close()
        return@channelFlow
      }

      val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
          override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // Emits true only when the network reports the internet capability. trySend does not
            // suspend the callback, and its result is ignored.
            channel.trySend(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
          }

          override fun onLost(network: Network) {
            channel.trySend(false)
          }
        }

      connManager.registerDefaultNetworkCallback(networkCallback)
      // Unregisters when the collector stops, so the callback does not outlive the flow.
      awaitClose {
        connManager.unregisterNetworkCallback(networkCallback)
      }
    }
  }

  /**
   * Returns true when either a specific network request or a required type other than NOT_REQUIRED
   * is set.
   */
  override fun isNetworkConstrained(workSpec: WorkSpec): Boolean {
    return workSpec.constraints.requiredNetworkRequest != null ||
      workSpec.constraints.requiredNetworkType != NetworkType.NOT_REQUIRED
  }
}
