package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.NotificationManagerCompat

/** The device's connection and notification state, as onboarding asks for them. */
class DeviceStateUseCase(private val context: Context) {

    /** Whether the device has a network with internet access. */
    fun isEnabled(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The push prompt is only worth showing while the app may not post notifications. */
    fun canShowPushPrompt(): Boolean = !NotificationManagerCompat.from(context).areNotificationsEnabled()
}
