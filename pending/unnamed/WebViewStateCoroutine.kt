/*
 * Sets the session store's update flag to true, logs any failure under "WebViewViewModel", and
 * rethrows CancellationException so that cancellation still propagates. Variant 0 stops there. Any
 * other variant then runs a MultiTaskSuspendLambda on the main dispatcher and tracks the analytics
 * screen when one is set.
 */
package unnamed

import java.util.concurrent.CancellationException

class WebViewStateCoroutine(
    val viewModel: WebBridgeController,
    val variant: Int,
) {
    suspend operator fun invoke() {
        val variantValue = variant
        val viewModel = viewModel
        if (variantValue == 0) {
            try {
                (viewModel.sessionManager.store as SessionStore).update(true)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                logThrowableError("WebViewViewModel", e)
            }
            return
        }
        try {
            (viewModel.sessionManager.store as SessionStore).update(true)
        } catch (e2: Exception) {
            if (e2 is CancellationException) {
                throw e2
            }
            logThrowableError("WebViewViewModel", e2)
        }
        // This runs even if the store update failed and was only logged.
        CoroutineLauncher.withDispatcher(viewModel.dispatchers.main, MultiTaskSuspendLambda(viewModel, null, 27))
        viewModel.analyticsScreenArg?.analyticsScreen?.let { analyticsScreen ->
            viewModel.analytics.trackScreen(analyticsScreen)
        }
    }
}
