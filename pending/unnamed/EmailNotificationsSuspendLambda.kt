/*
 * A non-zero variant builds a variant-0 instance of this same class and runs it through
 * CoroutineLauncher.withContext on the IO dispatcher. After that save returns, uiState shows the
 * new flag with screen state RESULTS. Any other failure shows ERROR_STATE and is logged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 saves the flag; any other variant saves it on the IO dispatcher and updates the UI state.
 */
class EmailNotificationsSuspendLambda(
    private val variant: Int,
    private val viewModel: EmailNotificationsViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                this.viewModel.useCase.saveUserFlag(this.enabled)
            }
            else -> {
                try {
                    // uiState changes only if this save returns without throwing.
                    CoroutineLauncher.withContext(viewModel.dispatchers.io, EmailNotificationsSuspendLambda(0, viewModel, this.enabled))
                    viewModel.uiState.n(null, EmailNotificationsViewState(
                        allowSmsAlerts = this.enabled,
                        progress = false,
                        screenState = ScreenState.RESULTS
                    ))
                } catch (e: Exception) {
                    // On the JVM, coroutine cancellation uses this exception type, so rethrowing
                    // it lets the coroutine stop instead of showing an error state.
                    if (e is CancellationException) {
                        throw e
                    }

                    // The error state shows the opposite of the requested value: with enabled =
                    // true it shows allowSmsAlerts = false.
                    viewModel.uiState.n(null, EmailNotificationsViewState(
                        allowSmsAlerts = !enabled,
                        progress = false,
                        screenState = ScreenState.ERROR_STATE
                    ))

                    logThrowableError("EmailNotificationsViewModel", e)
                }
            }
        }

    }
}
