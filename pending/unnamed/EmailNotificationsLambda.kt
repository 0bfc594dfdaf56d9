/*
 * Reads whether the email notification flag is set, off the main dispatcher, and publishes it as a
 * results screen state; any failure is shown as unsubscribed.
 */
package unnamed

import java.util.concurrent.CancellationException

class EmailNotificationsLambda(
    private val viewModel: ResultsViewModel,
) {

    suspend fun updateUiState() {
        val subscribed = withContext(viewModel.dispatchers.default) { loadSubscription() }
        viewModel.uiState.value = EmailNotificationsViewState(
            subscribed,
            false,
            ScreenState.RESULTS,
        )
    }

    suspend fun loadSubscription(): Boolean {
        return try {
            viewModel.useCase.isFlagSet()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, rather than being logged and
            // reported as unsubscribed.
            if (e is CancellationException) throw e
            logThrowableError("EmailNotificationsViewModel", e)
            false
        }
    }
}
