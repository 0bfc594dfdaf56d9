/*
 * Collects one wishlist result for a cross-sell item on the add-to-cart confirmation screen and
 * turns it into tracking events and UI effects on the view model. The mode fixed at construction
 * decides whether the emitted value is read as an add or a remove result; index and item feed the
 * tracking product.
 */
package unnamed

import com.velvizo.android.cart.domain.model.ProductItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector

class CrossSellCartAction(
    val viewModel: AddToCartConfirmationViewModel,
    val item: ProductItem,
    val index: Int,
    val mode: Int
) : FlowCollector<Any> {

    // Mode 0 handles the result of adding the item to a wishlist, any other mode the result of removing it.
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                // The cast throws if a mode-0 collector receives anything other than an
                // AddWishlistItemsResult.
                val result = value as AddWishlistItemsResult
                val wishlist = result.wishlist
                when {
                    // The error is checked first, so a result carrying both an error and a
                    // wishlist counts as a failure.
                    result.error != null -> {
                        val productItemId = item.id
                        val productTitle = item.title
                        // The failure handler runs in its own coroutine in the view model scope
                        // instead of inside emit.
                        CoroutineLauncher3.launch(viewModel.viewModelScope) {
                            viewModel.onAddToWishlistFailed(productItemId, productTitle)
                        }
                    }
                    wishlist != null -> {
                        // The migration event is sent only when the add created a new wishlist,
                        // and always before the add-to-wishlist event.
                        if (result.newWishlistCreated) {
                            viewModel.trackingUseCase.trackEvent(WishlistMigrationComplete(wishlist.name, wishlist.id, null))
                        }
                        viewModel.trackingUseCase.trackEvent(AnalyticsAddToWishlist(AddToCartConfirmationViewModel.buildTrackingProduct(item, index, AnalyticsListName.CART_ADD_CROSS_SELL), wishlist.id))
                        viewModel.emitEffect(AddedToWishlist(wishlist.id, item.title))
                    }
                    else -> {
                        // With neither error nor wishlist, the add is still reported as a success,
                        // with a null wishlist id.
                        viewModel.emitEffect(AddedToWishlist(null, item.title))
                    }
                }
            }
            else -> executeAction(value as RemoveWishlistItemsResult)
        }
    }

    suspend fun executeAction(result: RemoveWishlistItemsResult) {
        val error = result.error
        val wishlist = result.wishlist
        if (error != null) {
            val itemId = item.id
            CoroutineLauncher3.launch(viewModel.viewModelScope) {
                viewModel.onRemoveFromWishlistFailed(itemId)
            }
            // Pauses 50 ms between launching the failure handler and emitting the RemoveError
            // effect.
            CoroutineDelays.delayMillis(50)
            val itemTitle = item.title
            val reason = error.reason
            viewModel.emitEffect(RemoveError(itemTitle, reason = reason))
        } else if (wishlist != null) {
            val product = AddToCartConfirmationViewModel.buildTrackingProduct(item, index, AnalyticsListName.CART_ADD_CROSS_SELL)
            viewModel.trackingUseCase.trackEvent(AnalyticsRemoveFromWishlist(product, wishlist.id))
            viewModel.emitEffect(RemovedFromWishlist3(item.title, wishlist.name))
        } else {
            // With neither error nor wishlist, the removal is reported with a null wishlist name.
            viewModel.emitEffect(RemovedFromWishlist3(item.title, null))
        }
    }
}
