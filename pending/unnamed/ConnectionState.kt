package unnamed

/**
 * The network connection as the screens observe it: Connected, Disconnected, None while the status
 * is unknown, or OfflineState with a retry.
 */
abstract class ConnectionState {
    object Connected : ConnectionState()

    object Disconnected : ConnectionState()

    object None : ConnectionState()
}
