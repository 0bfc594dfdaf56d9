/*
 * Returns the active network's first IPv4 address, or null when ConnectivityManager, the active
 * network, its link properties or any matching address is missing.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address

// First non-loopback IPv4 address of the active network
fun Context.getNetworkAddress(): String? {
  val connectivityManager = getSystemService(ConnectivityManager::class.java)
  return connectivityManager
    ?.activeNetwork
    ?.let { network ->
      connectivityManager
        ?.getLinkProperties(network)
        ?.linkAddresses
        ?.asSequence()
        ?.filter { !it.address.isLoopbackAddress }
        ?.map { it.address }
        ?.filterIsInstance<Inet4Address>()
        ?.mapNotNull { it.hostAddress }
        ?.filter { it.matches(Regex("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) }
        ?.firstOrNull()
    }
}
