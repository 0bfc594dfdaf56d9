/*
 * Holds whether the connection is metered, whether it is connected, and its nullable type.
 */
package unnamed

data class NetworkStateSummary(val isConnectionMetered: Boolean, val isConnected: Boolean, val connectionType: ConnectionType?)
