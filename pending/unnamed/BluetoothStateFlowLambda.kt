package unnamed

import android.bluetooth.BluetoothAdapter

/**
 * Records six adapter readings under fixed keys; changing a key changes the name stored.
 */
internal suspend fun PropertyScope.observeBluetoothState(
    bluetoothAdapter: BluetoothAdapter
) {
    // Each property is recorded in turn, waiting for the previous one to finish.
    property("name") { bluetoothAdapter.name }
    property("state") { bluetoothAdapter.state }
    property("scan_mode") { bluetoothAdapter.scanMode }
    property("is_enabled") { bluetoothAdapter.isEnabled }
    property("is_discovering") { bluetoothAdapter.isDiscovering }
    property("paired_devices") { bluetoothAdapter.bondedDevices }
}
