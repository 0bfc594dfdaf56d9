/*
 * Reacts to wishlist add results (mode 0) or remove results (any other mode) for one product at a
 * list position, on behalf of a TtdViewModel. Successes send analytics when a wishlist is returned
 * and then emit a view event; failures launch a coroutine in the view model's scope, and for
 * removals also emit an error event after a short delay.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.ttd.domain.model.ProductItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProductWishlistAction(private val owner: TtdViewModel, private val product: ProductItem, private val position: Int, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // A value of any other type fails the cast; the remove branch casts the same way.
            val result = value as AddWishlistItemsResult
            val viewModel = owner
            val analytics = viewModel.ttdAnalyticsUseCase
            val error = result.error
            val wishlist = result.wishlist
            val item = product
            if (error != null) {
                val productId = item.id
                val productTitle = item.title
                viewModel.viewModelScope.launch(block = SuspendLambdaBranch(viewModel, productId, productTitle, null, 25))
            } else {
                if (wishlist != null) {
                    val wishlistId = wishlist.id
                    // Migration is tracked only when this add created the wishlist, and before the
                    // add event.
                    if (result.newWishlistCreated) {
                        val screen = viewModel.pageType
                        val wishlistName = wishlist.name
                        analytics.tracker.track(WishlistMigrationComplete(wishlistName, wishlistId, null))
                    }
                    val listName = viewModel.listName
                    val analyticsItem = TtdViewModel.toAnalyticsItem(item, position, listName)
                    val screen = viewModel.pageType
                    analytics.tracker.track(AnalyticsAddToWishlist(analyticsItem, wishlistId))
                }
                // Emitted on every error-free add; with no wishlist the id is null.
                viewModel.emitEvent(TtdEvent.ShowTargetedBottomSheet(wishlist?.id, item.title), null)
            }
            return
        } else {
            run(result = value as RemoveWishlistItemsResult)
        }
    }

    suspend fun run(result: RemoveWishlistItemsResult) {
        val error = result.error
        val wishlist = result.wishlist
        val item = product
        val viewModel = owner
        // The removal event goes out even without a wishlist, with a null name, but analytics need
        // one.
        if (error == null) {
            if (wishlist != null) {
                val analytics = viewModel.ttdAnalyticsUseCase
                val listName = viewModel.listName
                val analyticsItem = TtdViewModel.toAnalyticsItem(item, position, listName)
                val wishlistId = wishlist.id
                val screen = viewModel.pageType
                analytics.tracker.track(AnalyticsRemoveFromWishlist(analyticsItem, wishlistId))
            }
            viewModel.emitEvent(TtdEvent.RemovedFromWishlist(item.title, wishlist?.name), null)
            return
        }
        val productId = item.id
        viewModel.viewModelScope.launch(block = SnackbarLambda(viewModel, productId, null, 2))
        // Suspends after launching, so the error event comes at least 50 ms after the launch.
        delay(50)
        viewModel.emitEvent(TtdEvent.ErrorRemove2(item.title, error.reason, 2), null)
    }
}
