// Library copy of Compose Material SnackbarHostState (mutex, currentSnackbarData as activeRequest, showSnackbar as executeExclusive; RunnerEntry is SnackbarDataImpl, CacheKey5 SnackbarDuration), out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ExclusiveRunner {
    val mutex = Mutex()
    val activeRequest: MutableState<RunnerEntry<*>?> = mutableStateOf(null)

    public suspend fun <T : Any> executeExclusive(
        queryName: String,
        request: CacheKey5<T>,
    ): T {
        // The lock is held until the request completes, so only one request is active and later
        // callers wait.
        mutex.withLock {
            try {
                // Suspends until the continuation stored in activeRequest is resumed or the caller
                // is cancelled.
                return suspendCancellableCoroutine { continuation ->
                    activeRequest.value = RunnerEntry(queryName, null, request, continuation)
                }
            } finally {
                // Runs on completion and on cancellation, so no request stays active.
                activeRequest.value = null
            }
        }
    }
}

/** The location settings flow's name for the snackbar runner. */
internal typealias SnackbarStateHolder = ExclusiveRunner
