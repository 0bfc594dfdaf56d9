package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Turns the network status the messaging SDK's core reports into the chat feed's connection state
 * (the step ActionLambda2 kind 28 takes for each status): Connected starts [observeConnection] in
 * [scope], Offline stops it and reads Disconnected, Unknown reads None and leaves it running.
 */
class ConnectionMonitor(val scope: CoroutineScope, private val networkStatus: Flow<*>) {
    /** The running observeConnection job; at most one runs. */
    var job: Job? = null

    val state: Flow<ConnectionState> = flow {
        networkStatus.collect { value ->
            emit(stateOf(value as NetworkStatus))
        }
    }

    private fun stateOf(status: NetworkStatus): ConnectionState = when (status) {
        NetworkStatus.Offline -> {
            job?.cancel(null)
            job = null
            ConnectionState.Disconnected
        }
        NetworkStatus.Connected -> {
            job?.cancel(null)
            job = scope.launch { observeConnection() }
            ConnectionState.Connected
        }
        NetworkStatus.Unknown -> ConnectionState.None
    }

    /**
     * Watches the live connection while the network is up.
     * chosen: not shown in the code (the SDK's watch of its live connection; the messaging service
     * is not rebuilt, so there is no connection to watch and it returns at once)
     */
    suspend fun observeConnection() = Unit
}
