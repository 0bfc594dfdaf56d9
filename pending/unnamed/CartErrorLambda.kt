/*
 * Handles a Throwable raised by a cart flow, picking one of four behaviours by kind. Kinds 0 and 1
 * log the error and put the cart into an error state that records whether the network is enabled,
 * and kind 1 also clears the session state first. Kind 2 logs and launches a retry. Any other kind
 * ends checkout loading and then launches a retry, but only while the cart is in its loaded state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState

class CartErrorLambda(
    private val kind: Int,
    private val viewModel: CartViewModel,
) : suspend (Any?, Throwable) -> Unit {
    override suspend operator fun invoke(collector: Any?, error: Throwable) {
        when (kind) {
            0 -> {
                logThrowableError("CartViewModel", error)
                viewModel.loadingState.value = CartErrorUiState(viewModel.networkStateUseCase.isEnabled())
            }
            1 -> {
                logThrowableError(
                    "CartViewModel",
                    error,
                )
                viewModel.sessionState = null
                viewModel.loadingState.value = CartErrorUiState(viewModel.networkStateUseCase.isEnabled())
            }
            2 -> {
                logThrowableError(null, error)
                CoroutineLauncher.launchDefault(
                    viewModel.viewModelScope,
                    null,
                    null,
                    RetryLambda(viewModel, null, 3),
                    3,
                )
            }
            else -> {
                val loaded =
                    (viewModel.loadingStateHolder.b.getValue() as? LoadedCartState)
                        ?: return
                logThrowableError(null, error)
                viewModel.loadingState.value = loaded.copy(
                    isCheckoutLoading = false,
                )
                CoroutineLauncher.launchDefault(
                    viewModel.viewModelScope,
                    null,
                    null,
                    RetryLambda(viewModel, null, 2),
                    3,
                )
            }
        }
    }
}
