package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ActivityViewModel.Companion.reportError

/** Flow error handler that passes the failure on to the view model's error handling. */
internal fun ReviewListViewModel.errorHandler(): suspend FlowCollector<*>.(Throwable) -> Unit = { throwable ->
    handleError(null, throwable, false, false)
}

/**
 * Forwards to reportError, passing error and isCritical unchanged.
 */
internal suspend fun ActivityViewModel.reportLambdaError(
    error: Throwable,
    isCritical: Boolean,
) = reportError(error, isCritical)
