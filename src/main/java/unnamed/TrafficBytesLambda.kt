package unnamed

import android.net.TrafficStats

/**
 * Suspend function returning the device-wide count of bytes transmitted since boot, as decimal
 * text.
 */
class TrafficBytesLambda : suspend () -> String {
    override suspend fun invoke(): String {
        return TrafficStats.getTotalTxBytes().toString()
    }
}
