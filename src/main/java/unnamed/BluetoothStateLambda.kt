/*
 * Suspend lambda that reports a Bluetooth adapter's state as text, or null when no adapter is
 * given.
 */
package unnamed

import android.bluetooth.BluetoothAdapter

class BluetoothStateLambda(adapter: BluetoothAdapter?) : suspend () -> Any? {
    private val adapter = adapter
    override suspend operator fun invoke(): String? {
        if (this.adapter == null) {
            return null
        } else {
            // Values 10 to 13 are the BluetoothAdapter STATE_OFF, STATE_TURNING_ON, STATE_ON and
            // STATE_TURNING_OFF constants; any other value maps to OTHER.
            when (this.adapter.state) {
                10 -> return "OFF"
                11 -> return "TURNING ON"
                12 -> return "ON"
                13 -> return "TURNING OFF"
                else -> return "OTHER"
            }
        }
    }
}
