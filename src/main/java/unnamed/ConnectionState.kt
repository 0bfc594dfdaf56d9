package unnamed

/**
 * The network connection as the screens observe it: Connected, Disconnected, or None while the status
 * is unknown.
 */
abstract class ConnectionState {
    object Connected : ConnectionState()

    object Disconnected : ConnectionState()

    object None : ConnectionState()
}
