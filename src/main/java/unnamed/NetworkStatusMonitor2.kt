/*
 * Reports whether the device is online. The constructor registers a NetworkStatusCallback with
 * ConnectivityManager, and that callback calls publishState, which reads the state again and emits
 * isConnected on statusChannel from a Main-dispatched scope. getNetworkState can also be called
 * directly for a full summary of connectivity, metering and transport type.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

public class NetworkStatusMonitor2(
  dispatchersProvider: DispatchersProvider,

  private val context: Context,
) {
  /**
   * With a SupervisorJob, a failed emit coroutine does not cancel the scope, so later emits can
   * still run.
   */
  private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  /**
   * With no replay or buffer, emit waits until every current collector has taken the value, and a
   * value emitted while nobody collects is lost.
   */
  public val statusChannel: MutableSharedFlow<Boolean> = MutableSharedFlow()

  private var networkCallback: NetworkStatusCallback? = null

  init {
    val connectivityManager: ConnectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (networkCallback == null) {
      // The callback holds this monitor so it can reach publishState. Registering needs the
      // ACCESS_NETWORK_STATE permission, or the system throws SecurityException.
      networkCallback = NetworkStatusCallback(this)
      connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder().build(),
        networkCallback!!
      )
    }
  }

  /** Emits whether the device is connected now on [statusChannel]; the network callback calls it. */
  internal fun publishState() {
    // The state is read when the coroutine runs, not when the callback fired.
    scope.launch { statusChannel.emit(getNetworkState().isConnected) }
  }

  public fun getNetworkState(): NetworkStateSummary {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    // if connectivityManager is null, we can't determine the network state so return default values
    return if (connectivityManager == null) {
      NetworkStateSummary(
        isConnectionMetered = false,
        isConnected = false,
        connectionType = null
      )
    } else {
      NetworkStateSummary(
        isConnectionMetered = connectivityManager.isActiveNetworkMetered,
        isConnected = connectivityManager.activeNetwork?.let {
          // Only Wi-Fi, cellular, ethernet and Bluetooth count as connected. A network whose only
          // transport is VPN gives isConnected = false but connectionType = VpnConnection, and
          // with no active network both come out as false and null.
          connectivityManager.getNetworkCapabilities(it)?.let { networkCapabilities ->
            listOf(
              NetworkCapabilities.TRANSPORT_WIFI,
              NetworkCapabilities.TRANSPORT_CELLULAR,
              NetworkCapabilities.TRANSPORT_ETHERNET,
              NetworkCapabilities.TRANSPORT_BLUETOOTH
            ).any { networkCapabilities.hasTransport(it) }
          }
        } ?: false,
        connectionType = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
          ?.run {
            // The first match wins. A network that reports both cellular and Wi-Fi is
            // CellularConnection, and VPN is reached only when none of the four transports above
            // it is present.
            when {
              hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CellularConnection
              hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WifiConnection
              hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> BluetoothConnection
              hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> EthernetConnection
              hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> VpnConnection
              hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> WifiAwareConnection
              hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> LowpanConnection
              else -> OtherConnection
            }
          }
      )
    }
  }
}
