package unnamed

import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The coroutine the chat feed view model launches when its screen enters Loading: once the
 * timeout has passed, a screen still loading is logged as slow to initialize.
 * chosen: not shown in the code (the timeout's length, and that it only logs: no state of the
 * view model tells a timed-out load apart)
 */
class InitializingTimeoutTask(private val viewModel: ChatFeedViewModel, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(INITIALIZING_TIMEOUT_MILLIS)
        if (viewModel.screenState.value == ChatScreenState.Loading) {
            viewModel.logger.log(Level.WARNING, "Chat feed still loading after ${INITIALIZING_TIMEOUT_MILLIS}ms")
        }
    }

    private companion object {
        // chosen: not shown in the code
        const val INITIALIZING_TIMEOUT_MILLIS = 10_000L
    }
}
