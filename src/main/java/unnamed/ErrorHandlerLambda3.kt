/*
 * Handles a Throwable, ignoring the first argument, in a way fixed per instance by an integer.
 */
package unnamed

import unnamed.AppLog.logThrowable

// Error handlers of PdpViewModel's flows; [variant] selects the handling.
class ErrorHandlerLambda3(
    val viewModel: PdpViewModel,
    val variant: Int,
) : suspend (Any?, Throwable) -> Unit {
    override suspend operator fun invoke(collector: Any?, error: Throwable) {
        // 0 logs and requests a details refresh; 1 and 2 only log through the view model; any
        // other value logs under the PdpViewModel tag.
        when (variant) {
            0 -> {
                viewModel.logError(error)
                viewModel.requestDetailsRefresh()
            }
            1 -> viewModel.logError(error)
            2 -> viewModel.logError(error)
            3 -> logThrowable("PdpViewModel", error)
            else -> logThrowable("PdpViewModel", error)
        }
    }
}
