/*
 * Checks online detection as NetworkStateUseCase reports it through NetworkStateRepository over
 * NetworkStatusMonitor2, with Robolectric's connectivity shadow standing in for the device. Each
 * test sets the active network's transports, then reads both the use case's answer and the
 * monitor's connection type. The last test collects observe() on the main dispatcher and fires
 * onLost by hand, then checks what the observer received.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Whether the device is online, as the view models ask it (NetworkStateUseCase over the network status monitor). */
@RunWith(RobolectricTestRunner::class)
class NetworkStateUseCaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    private val monitor = NetworkStatusMonitor2(DispatchersProvider(), app)
    /**
     * The use case and the monitor share one monitor instance, so both read the same shadowed
     * connectivity state.
     */
    private val useCase = NetworkStateUseCase(NetworkStateRepository(monitor))

    /**
     * Builds empty capabilities, adds each given transport and attaches them to whatever network
     * is active right now.
     */
    private fun activeNetworkUses(vararg transports: Int) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun aCellularNetworkIsOnlineAndReportedAsCellularEvenThroughAVpn() {
        // Having both cellular and VPN transports still counts as online, and the connection type
        // is reported as CellularConnection, not VpnConnection.
        activeNetworkUses(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_VPN)

        assertTrue(useCase.isEnabled())
        assertEquals(CellularConnection, monitor.getNetworkState().connectionType)
    }

    @Test
    fun aVpnAloneOrNoActiveNetworkIsOffline() {
        // A VPN transport alone is offline, yet its connection type is still reported as
        // VpnConnection.
        activeNetworkUses(NetworkCapabilities.TRANSPORT_VPN)
        assertFalse(useCase.isEnabled())
        assertEquals(VpnConnection, monitor.getNetworkState().connectionType)

        // Clearing the active network info leaves no active network, so the connection type comes
        // back null.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(useCase.isEnabled())
        assertEquals(null, monitor.getNetworkState().connectionType)
    }

    @Test
    fun losingTheNetworkIsSignalledToTheObservers() {
        activeNetworkUses(NetworkCapabilities.TRANSPORT_WIFI)
        val seen = mutableListOf<Boolean>()
        // Main runs on Robolectric's main looper, so nothing is collected until that looper is
        // idled.
        val observer = CoroutineScope(Dispatchers.Main)
        observer.launch { useCase.observe().collect { seen += it } }
        // Idling here starts the collector and lets it register its callback before the loss is
        // signalled.
        shadowOf(Looper.getMainLooper()).idle()

        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The shadow does not fire callbacks itself, so onLost is called on every registered
        // callback for the network that was active.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        observer.cancel()

        // Only false is expected: no value is collected while Wi-Fi is still up, and one value
        // arrives after the loss.
        assertEquals(listOf(false), seen)
    }
}
