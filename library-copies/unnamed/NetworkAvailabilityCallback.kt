// Library copy of Amplitude Session Replay's UnmeteredNetworkListener network callback (kind 1) and a connectivity tracker's callback (kind 0); only the UnmeteredNetworkListener copy builds it, out of the build.
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import com.amplitude.android.sessionreplay.a

/**
 * Handles network availability for one of two owners picked by kind: 0 means an OperationHolder,
 * any other value a NetworkListener; a mismatched owner makes the cast throw ClassCastException.
 */
internal class NetworkAvailabilityCallback(
    private val owner: Any,
    private val kind: Int,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> OperationHolder.updateNetworkCapability(
                owner as OperationHolder,
                network,
                isNetworkAvailable = true,
            )

            else -> {
                // A null connectivityListener makes this callback a no-op.
                val listener = (owner as NetworkListener).connectivityListener
                if (listener != null) {
                    // The listener's target is cast to a; any other type throws.
                    val sessionReplay = listener.target as a
                    sessionReplay.logger?.debug("UnmeteredNetworkListener, onNetworkAvailable, disabling bandwidth throttler.")
                    // The flag is cleared before flush is called, so the flush runs with it
                    // already false.
                    sessionReplay.bandwidthThrottler.a = false
                    sessionReplay.flush()
                }
            }
        }
    }

    /**
     * Mirrors onAvailable, with isNetworkAvailable false for kind 0.
     */
    override fun onLost(network: Network) {
        when (kind) {
            0 -> OperationHolder.updateNetworkCapability(
                owner as OperationHolder,
                network,
                isNetworkAvailable = false,
            )

            else -> {
                val listener = (owner as NetworkListener).connectivityListener
                if (listener != null) {
                    val sessionReplay = listener.target as a
                    sessionReplay.logger?.debug("UnmeteredNetworkListener, onNetworkUnavailable, enabling bandwidth throttler.")
                    // Unlike onAvailable, this path only sets the flag back to true and does not
                    // flush.
                    sessionReplay.bandwidthThrottler.a = true
                }
            }
        }
    }
}
