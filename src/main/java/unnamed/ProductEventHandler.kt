/*
 * Collects wishlist add or remove results for one product on the articles screen and turns them
 * into analytics events, snackbars and screen events. `kind` picks the handler in emit. Both
 * handlers work through the owning view model's tracking use case, event channel and scope, and
 * launch follow-up tasks there.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProductEventHandler(
    private val owner: ArticlesViewModel,
    private val product: Product,
    private val listName: AnalyticsListName,
    private val position: Int,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // With kind 0, each value is treated as an add result; any other kind treats it as a
            // remove result. A value of the other type throws ClassCastException.
            0 -> handleUiState(value as AddWishlistItemsResult)
            else -> handleEvent(value as RemoveWishlistItemsResult)
        }
    }

    suspend fun handleUiState(result: AddWishlistItemsResult) {
        val viewModel = owner
        val tracking = viewModel.trackingUseCase
        val error = result.error
        // An add error shows the error snackbar and returns before any tracking or the added
        // snackbar.
        if (error != null) {
            ArticlesViewModel.showSnackbar(viewModel, product.productCode)
            return
        }
        val wishlist = result.wishlist
        if (wishlist != null) {
            val wishlistId = wishlist.id
            // A migrated result tracks the migration event before the add event, and both use the
            // same wishlist id.
            if (result.migrated) {
                tracking.trackEvent(WishlistMigrationComplete(wishlist.name, wishlistId, null))
            }
            val analyticsProduct = StringFormatter.toAnalyticsProduct(product, listName, position)
            tracking.trackEvent(AnalyticsAddToWishlist(analyticsProduct, wishlistId))
        }
        val title = product.title
        // chosen: not shown in the code (the article screen's added snackbar gets no click action, as
        // in WishlistSnackbarAction: the hub's kind 8 is ActionViewModel's and no article event opens a wishlist)
        val addedEvent = ItemAddedEvent(title, null, null)
        // The added snackbar data is built 50 ms after tracking and shown through a task on the
        // view model's scope.
        delay(50L)
        val snackbar = viewModel.wishlistSnackbarProviderFactory.createSnackbarData(addedEvent, null)
        viewModel.viewModelScope.launch(block = SnackbarTask(viewModel, snackbar, null, 18))
    }

    suspend fun handleEvent(result: RemoveWishlistItemsResult) {
        val error = result.error
        val wishlist = result.wishlist
        val currentProduct = product
        val viewModel = owner
        if (error == null) {
            if (wishlist != null) {
                val tracking = viewModel.trackingUseCase
                val analyticsProduct = StringFormatter.toAnalyticsProduct(currentProduct, listName, position)
                tracking.trackEvent(AnalyticsRemoveFromWishlist(analyticsProduct, wishlist.id))
            }
            val events = viewModel.eventChannel
            val title = currentProduct.title
            // The removed event is still sent when no wishlist came back, then with a null name
            // and without tracking.
            val wishlistName = wishlist?.name
            events.send(ItemRemovedEvent(title, wishlistName))
            return
        }
        val productCode = currentProduct.productCode
        // On error, the wishlist and product refresh tasks are launched before the delay and run
        // on their own, so the error event is not ordered after them.
        viewModel.viewModelScope.launch(block = WishlistUpdateTask(viewModel, null, 2))
        viewModel.viewModelScope.launch(block = ProductUpdateTask(viewModel, productCode, null, 1))
        delay(50L)
        val events = viewModel.eventChannel
        val title = currentProduct.title
        val reason = error.reason
        events.send(ErrorRemoveFromWishlist(title, reason = reason))
    }
}
