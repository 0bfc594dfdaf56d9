/*
 * Handles flow errors for the wishlist details view model: it picks a snackbar error type by
 * branch and by whether networkStateUseCase reports the network enabled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerLambda2(private val viewModel: WishlistDetailsViewModel, private val branch: Int) {
	suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
		when (branch) {
			0 -> viewModel.showErrorSnackbar(if (viewModel.networkStateUseCase.isEnabled()) NoOpHolder.instance else OfflineRefreshError.instance, error)
			1 -> viewModel.showErrorSnackbar(if (viewModel.networkStateUseCase.isEnabled()) OnlineUpdateError.instance else OfflineUpdateError.instance, error)
			else -> {
				// Only the default branch logs the throwable before showing the snackbar.
				logThrowableError("WishlistDetailsViewModel", error)
				viewModel.showErrorSnackbar(if (viewModel.networkStateUseCase.isEnabled()) OnlineLoadError.instance else OfflineLoadError.instance, error)
			}
		}
	}
}
