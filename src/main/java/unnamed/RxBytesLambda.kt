package unnamed

import android.net.TrafficStats

class RxBytesLambda {
    /**
     * Returns the device's total received bytes since boot, as text.
     */
    suspend operator fun invoke(): String {
        val bytes = TrafficStats.getTotalRxBytes()
        return bytes.toString()
    }
}
