package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResponseOrLoadError.EmptyItemsResult

/**
 * Flow error handler that replaces the failure with an empty result, then logs it.
 */
class ErrorLoggingSuspendLambda(which: Int) :
    suspend (FlowCollector<EmptyItemsResult>, Throwable) -> Unit {
    private val which = which
    override suspend fun invoke(
        collector: FlowCollector<EmptyItemsResult>,
        error: Throwable
    ) {
        val result = EmptyItemsResult(emptyList())
        collector.emit(result)
        // which 0 logs as ArticlesViewModel, and any other value logs as PdpViewModel.
        logThrowableError(if (which == 0) "ArticlesViewModel" else "PdpViewModel", error)

    }
}
