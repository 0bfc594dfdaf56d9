/*
 * Turns each result of removing a product from a wishlist into analytics and a view event on the
 * given ExploreViewModel. The product, list name and index stored here feed the tracking item and
 * the event text.
 */
package com.velvizo.android.explore.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import com.velvizo.android.viatorql.dtos.shared.Product

import unnamed.AnalyticsListName
import unnamed.RemoveWishlistItemsResult
import unnamed.productToTrackingItem

/** Handles the result of removing [product] from a wishlist: tracks and reports success, or reports the error. */
class WishlistToggleCollector(
    val viewModel: ExploreViewModel,
    val product: Product,
    val itemListName: AnalyticsListName,
    val index: Int,
) : FlowCollector<RemoveWishlistItemsResult> {

    /**
     * Runs the handler with the view model as receiver, so its events, use cases and scope are
     * reached directly.
     */
    override suspend fun emit(value: RemoveWishlistItemsResult) = viewModel.handleWishlistUpdate(value)

    private suspend fun ExploreViewModel.handleWishlistUpdate(event: RemoveWishlistItemsResult) {
        val error = event.error
        val wishlist = event.wishlist
        // A null error means success, even when no wishlist came back.
        when (error) {
            null -> {
                // Removal is tracked only when a wishlist is present, since its id is needed.
                wishlist?.let {
                    exploreAnalyticsUseCase.trackRemoveFromWishlist(
                        product = product.productToTrackingItem(listName = itemListName, index = index),
                        wishlistId = it.id,
                    )
                }
                // The removed event is still emitted without a wishlist, and then carries a null
                // name.
                viewEvents.emit(
                    ExploreViewEvent.RemovedFromWishlist(productTitle = product.title, wishlistName = wishlist?.name),
                )
            }

            else -> {
                // Failure relaunches the destination update for the product without waiting for
                // it.
                viewModelScope.launch { setDestinationInternal(product.productCode) }
                // The 50 ms pause lets that update start before the error event is emitted.
                delay(50L)
                // Unlike productErrorHandler, this passes on the error's reason.
                viewEvents.emit(ExploreViewEvent.ErrorRemove(productTitle = product.title, reason = error.reason))
            }
        }
    }
}
