/*
 * Sends the error to the view model's handleError with null as the second argument; kind 0 and
 * every other kind behave the same.
 */
package unnamed

class ErrorHandlerLambda4(private val viewModel: MmbConfirmChangeViewModel, private val kind: Int) {

    suspend operator fun invoke(
        collector: StateCollector,
        error: Throwable,
    ) {
        when (kind) {
            0 -> viewModel.handleError(error, null)
            else -> viewModel.handleError(error, null)
        }
    }
}
