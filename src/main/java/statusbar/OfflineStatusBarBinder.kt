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
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        showOffline(bar, capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                val online = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                bar.post { showOffline(bar, !online) }
            }

            override fun onLost(network: Network) {
                bar.post { showOffline(bar, true) }
            }
        }
        bar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                connectivityManager.registerDefaultNetworkCallback(callback)
            }

            override fun onViewDetachedFromWindow(view: View) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        })
    }

    private fun showOffline(bar: VtrOfflineStatusBar, offline: Boolean) {
        bar.visibility = if (offline) View.VISIBLE else View.GONE
    }
}
