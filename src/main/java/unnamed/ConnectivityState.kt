package unnamed

/** A state that knows whether the device is online (ConnectivityErrorState is one). */
abstract class ConnectivityState {
    abstract val isOnline: Boolean
}
