/*
 * Runs a fetch with one fallback round on the IO dispatcher and turns failures into Result.Error.
 * Subclasses supply the fetch steps and decide when to retry. runWithRetry either goes straight to
 * attemptLoop or tries fetchOnce first. attemptLoop calls fetchPrimary, handleResult and
 * handleFailure in that order, then fetches again.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

abstract class RetryingExecutor(
    val ioDispatcher: CoroutineDispatcher
) {
    val logger = Logger.getLogger("v3")

    abstract fun useFallbackFirst(): Boolean

    open suspend fun runWithRetry(): Any? {
        // When this is true, the first direct fetchOnce is skipped.
        if (useFallbackFirst()) {
            return attemptLoop()
        }
        val firstAttempt = fetchOnce()
        return if (isRetryable(firstAttempt)) attemptLoop() else firstAttempt
    }

    /**
     * Cancellation is rethrown so the coroutine still cancels. If the result is null or not a
     * Result, the cast fails inside the try and comes back as Result.Error.
     */
    open suspend fun executeSafely(): Result<*> {
        return try {
            CoroutineLauncher.withContext(ioDispatcher) { runWithRetry() } as Result<*>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(
                Level.WARNING,
                "defaultExceptionHandler ${e.message}"
            )
            Result.Error(e)
        }
    }

    abstract fun isRetryable(response: Any?): Boolean

    suspend fun attemptLoop(): Any? {
        // A null primary result ends the loop with null, and no further fetch is made.
        val firstAttempt = fetchPrimary() ?: return null
        val handled = handleResult(firstAttempt)
        handleFailure(handled)
        return fetchOnce()
    }

    abstract suspend fun fetchOnce(): Any?

    abstract suspend fun fetchPrimary(): Any?

    abstract suspend fun handleResult(
        attempt: Any
    ): Any?

    abstract suspend fun handleFailure(
        attempt: Any?
    ): Any?
}
