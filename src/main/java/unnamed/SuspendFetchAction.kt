package unnamed

import com.salesforce.android.smi.common.api.Result

/**
 * Runs [runWithRetry] and wraps a non-null value in [Result.Success], otherwise returns
 * [Result.Empty].
 */
suspend fun RetryingExecutor.turboFetch(): Result<Any> {
    // A null result becomes Result.Empty, and exceptions from runWithRetry propagate.
    val map = runWithRetry()?.let { Result.Success(it) } ?: Result.Empty

    return map
}
