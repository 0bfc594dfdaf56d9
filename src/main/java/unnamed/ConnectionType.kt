package unnamed

/** The transport of the active network, as the network status monitor reports it. */
sealed class ConnectionType

object CellularConnection : ConnectionType()

object WifiConnection : ConnectionType()

object BluetoothConnection : ConnectionType()

object EthernetConnection : ConnectionType()

object VpnConnection : ConnectionType()

object WifiAwareConnection : ConnectionType()

object LowpanConnection : ConnectionType()

object OtherConnection : ConnectionType()
