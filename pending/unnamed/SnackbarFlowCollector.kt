/*
 * Turns the result of adding or removing one wishlist product into tracking events, snackbars and
 * UI state on the view model. caseIndex 0 casts the value to AddWishlistItemsResult, and any other
 * index casts it to RemoveWishlistItemsResult, so a value of the other type throws
 * ClassCastException. Analytics events are tracked only when the result carries a wishlist. Error
 * and snackbar work is launched on viewModelScope rather than awaited.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class SnackbarFlowCollector(
    val viewModel: WishlistViewModel2,
    val productCode: String,
    val message: String,
    val source: WishlistProductSummary,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> (value as AddWishlistItemsResult).let {
                val trackingUseCase = viewModel.trackingUseCase
                if (it.error != null) {
                    // The error type depends on connectivity: NoOpHolder when the network is not
                    // enabled, DefaultErrorHolder otherwise.
                    val errorType =
                        if (!viewModel.networkStateUseCase.isEnabled())
                            NoOpHolder.instance
                        else
                            DefaultErrorHolder.instance
                    // Launched rather than awaited, so emit returns before this block finishes.
                    viewModel.viewModelScope.launch(block = SuspendLambdaBranch(viewModel, productCode, errorType, null, 19) as suspend CoroutineScope.() -> Unit)
                } else {
                    val wishlist = it.wishlist
                    if (wishlist != null) {
                        // When the result reports a newly created wishlist, the create event is
                        // tracked before the add event.
                        if (it.newWishlistCreated) {
                            trackingUseCase.trackEvent(
                                AnalyticsCreateWishlist(wishlist.name, wishlist.id, null)
                            )
                        }
                        trackingUseCase.trackEvent(
                            AnalyticsAddToWishlist(
                                wishlist = source.toAnalyticsPayload(),
                                wishlistId = wishlist.id,
                            )
                        )
                    }
                    // The snackbar is built even when the result has no wishlist, and its action
                    // lambda receives this whole result.
                    val snackbarData: SnackbarData.Generic = viewModel.wishlistSnackbarProviderFactory.createSnackbar(
                        ItemAddedEvent(message, null, SnackbarActionLambda(3, viewModel, it)),
                        null,
                    )
                    viewModel.viewModelScope.launch(block = SuspendDispatchLambda3(viewModel, snackbarData, null, 21) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> (value as RemoveWishlistItemsResult).let {
                val uiState = viewModel.uiState
                val error = it.error
                val wishlist = it.wishlist
                if (error != null) {
                    // The launch comes before the suspending uiState emit, so this block is
                    // already scheduled while the collector waits on the emit.
                    viewModel.viewModelScope.launch(block = ItemActionContinuation(viewModel, productCode, null, 3) as suspend CoroutineScope.() -> Unit)
                    uiState.emit(ErrorRemove(message, error.reason, 2))
                } else {
                    if (wishlist != null) {
                        viewModel.trackingUseCase.trackEvent(
                            AnalyticsRemoveFromWishlist(
                                wishlist = source.toAnalyticsPayload(),
                                wishlistId = wishlist.id,
                            )
                        )
                    }
                    // The wishlist name is null when the result carries no wishlist.
                    uiState.emit(ItemRemoved(message, wishlist?.name))
                }
            }
        }
    }
}
