// Library copy of Amplitude Session Replay's UnmeteredNetworkListener; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkListener(private val context: Context, private val logger: RenderLogger) {
    var networkCallback: NetworkAvailabilityCallback? = null
    var connectivityListener: ConnectivityListener? = null

    fun startListening() {
        try {
            networkCallback = NetworkAvailabilityCallback(this, 1)
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val requestBuilder =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            connectivityManager.registerNetworkCallback(
                requestBuilder.build(),
                networkCallback!!
            )
        } catch (t: Throwable) {
            logger.warn("Error starting network listener: " + t.message)
        }
    }
}
