// Library copy of Compose Material 3 SnackbarHostState (mutex, currentSnackbarData as pending, showSnackbar as runExclusive/launch; SearchKey is SnackbarVisualsImpl, PendingTransition SnackbarDataImpl, DisplayDuration SnackbarDuration), out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TransitionRunner {
    val mutex = Mutex()
    val pending: MutableState<PendingTransition?> = mutableStateOf(null)

    suspend fun runExclusive(
        transition: SearchKey
    ): Any? {
        // The mutex lets only one transition be pending at a time. Later callers wait for the
        // lock.
        return mutex.withLock {
            try {
                // Suspends until whoever holds the continuation in pending resumes it.
                suspendCancellableCoroutine<Any?> { continuation ->
                    pending.value = PendingTransition(transition, continuation)
                }
            } finally {
                // Cleared on resume, failure or cancellation, so no finished continuation stays
                // visible.
                pending.value = null
            }
        }
    }

    suspend fun launch(
        searchModel: String,
        type: DisplayDuration = DisplayDuration.Short
    ): Any? {
        val h = SearchKey(searchModel, null, type)

        return runExclusive(h)
    }
}
