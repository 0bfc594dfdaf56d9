/*
 * Reports the bonded Bluetooth devices of an optional adapter as text.
 */
package unnamed

import android.bluetooth.BluetoothAdapter

class BondedDevicesCoroutine(private val adapter: BluetoothAdapter?) {

    // region Public Methods

    suspend fun loadBondedDevices(): String? {
        // Null when the adapter or its bonded device set is null; otherwise the set's toString
        // text.
        return adapter?.bondedDevices?.toString()
    }
    // endregion
}
