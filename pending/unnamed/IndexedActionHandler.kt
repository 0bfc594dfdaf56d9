/*
 * Handles an index callback for a group of cart items in one of two ways, chosen by kind. A kind
 * of 0 launches onItemSelected on the view model's scope. Any other value sends a list-item
 * impression for the item at that index to the analytics tracker.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class IndexedActionHandler(
    val viewModel: CartViewModel,
    val cartItems: CartItemsGroup,
    val kind: Int
) : Function1<Int, Unit> {
    override operator fun invoke(index: Int) {
        if (kind == 0) {
            val scope2 = viewModel.viewModelScope
            scope2.launch {
                viewModel.onItemSelected(cartItems, index)
            }
        } else {
            // Indexes items directly, so an index outside the list throws before any event is
            // tracked.
            val item = cartItems.items[index]
            val tracker = viewModel.analyticsTracker
            val stateEventTracker = Product(
                id = item.bookingId,
                title = item.productName,
                destination = item.productCity,
                country = item.productCountry,
                price = item.discountedPrice.amount,
                currencyCode = item.discountedPrice.currency,
                listName = AnalyticsListName.BCP_CART_ITEMS,
            )
            val event = AnalyticsViewListItemImpression(
                itemsList = stateEventTracker,
                listName = AnalyticsListName.BCP_CART_ITEMS
            )
            tracker.trackEvent(event)
        }
    }

}
