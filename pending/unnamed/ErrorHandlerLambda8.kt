/*
 * Handles a flow failure for one of two view models, chosen by the constructor that set the tag.
 * Tag 0 passes the caught error, key and flags to ReviewListViewModel.handleError. Tag 1 shows the
 * SearchViewModel error screen with the stored error and then replaces its uiState with a copy
 * that carries the key.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Flow error handler; the tag selects which view model receives the failure.
class ErrorHandlerLambda8 private constructor(
    private val tag: Int,
    private val target: Any,
    private val key: String,
    private val retryable: Boolean,
    private val silent: Boolean,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Set only by the SearchViewModel constructor; stays null for tag 0.
     */
    private var error: Throwable? = null

    constructor(
        target: ReviewListViewModel,
        key: String,
        retryable: Boolean,
        silent: Boolean,
    ) : this(0, target, key, retryable, silent)

    // Reports the error given here instead of the caught one.
    constructor(
        target: SearchViewModel,
        error: Throwable,
        retryable: Boolean,
        silent: Boolean,
        key: String,
    ) : this(1, target, key, retryable, silent) {
        this.error = error
    }

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (tag) {
            0 -> {
                (target as ReviewListViewModel).handleError(key, error, retryable, silent)
            }

            else -> {
                val viewModel = target as SearchViewModel
                viewModel.showErrorScreen(
                    error = this.error,
                    retryable = retryable,
                    silent = silent,
                    clear = false
                )
                val s = viewModel.uiState
                val currentState = s.value
                // The cast requires the state to hold a ScreenState; any other value throws
                // ClassCastException.
                val newState = (currentState as ScreenState).withError(
                    key = key,
                    silent = silent,
                    clear = false
                )
                s.value = newState
            }
        }
    }
}
