package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AvailabilityErrorLambda type 0 (the availability fetch's error handler) launches in the
 * view model's scope: the typed error handling of AvailabilityErrorLambda's other type, for the error
 * the fetch failed with.
 */
class AvailabilityErrorHandlingLambda(
    private val viewModel: AvailabilityViewModel,
    private val error: Throwable,
    private val retry: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AvailabilityErrorLambda(viewModel, retry, 1).invoke(null, error)
    }
}
