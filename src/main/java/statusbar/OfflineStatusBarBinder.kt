package statusbar

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import com.velvizo.android.uicomponents.elements.bar.VtrOfflineStatusBar
import com.velvizo.mobile.android.R

/**
 * Shows an offline status bar while the device has no internet connection (OldBookingsFragment
 * binds its bar with it): the default network is followed while the bar is attached to a window.
 */
object OfflineStatusBarBinder {
    fun bind(bar: VtrOfflineStatusBar) {
        val connectivityManager = bar.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // chosen: not shown in the code (the bar's layout gives it no text)
        bar.setBarText(bar.context.getString(R.string.velvizo_currently_offline_text))
        showOffline(bar, !isOnline(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)))
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                val online = isOnline(networkCapabilities)
                bar.post { showOffline(bar, !online) }
            }

            override fun onLost(network: Network) {
                bar.post { showOffline(bar, true) }
            }
        }
        // A bar bound while already attached (the fragment's view set up in place) follows the network from now on
        if (bar.isAttachedToWindow) connectivityManager.registerDefaultNetworkCallback(callback)
        bar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                connectivityManager.registerDefaultNetworkCallback(callback)
            }

            override fun onViewDetachedFromWindow(view: View) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        })
    }

    /**
     * Connected as the app's network state (NetworkStatusMonitor2, behind the view models' NetworkStateUseCase) counts
     * it: the active network goes over Wi-Fi, cellular, Ethernet or Bluetooth.
     */
    private fun isOnline(capabilities: NetworkCapabilities?): Boolean = capabilities != null && listOf(
        NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_BLUETOOTH,
    ).any { capabilities.hasTransport(it) }

    private fun showOffline(bar: VtrOfflineStatusBar, offline: Boolean) {
        bar.visibility = if (offline) View.VISIBLE else View.GONE
    }
}
