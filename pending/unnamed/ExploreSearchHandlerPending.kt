package unnamed

import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.viatorql.dtos.shared.Product

// ExploreSearchHandler's wishlist-results form (mode 0), moved here unchanged as an extension: nothing in the tree
// builds that form (ExploreViewModel.addToWishlist collects its results itself), and its body reads another version's
// ExploreViewModel (exploreAnalyticsUseCase.tracker, setDestination, showSnackbarOnWishlistEvent, showSnackbar). The
// class keeps the mode-0 constructor, taking the view model as the BaseViewModel it stores, and its emit names this file.

    /**
     * On error only setDestination runs. On success the snackbar is shown whether or not a
     * wishlist came back, but analytics need a non-null wishlist.
     */
    suspend fun ExploreSearchHandler.handleWishlistUpdate(value: AddWishlistItemsResult) {
        val product = productOrFacets as Product
        val exploreViewModel = viewModel as ExploreViewModel
        val exploreAnalyticsUseCase = exploreViewModel.exploreAnalyticsUseCase

        if (value.error != null) {
            exploreViewModel.setDestination(product.productCode)
        } else {
            val newWishlist = value.wishlist
            if (newWishlist != null) {
                val listNo = newWishlist.id
                val source = sourceOrQuery as ItemListName
                // Migration is reported only when this add created a new wishlist, and before the
                // add-to-wishlist event.
                if (value.newWishlistCreated) {
                    (exploreAnalyticsUseCase.tracker as AnalyticsTracker).track(
                        WishlistMigrationComplete(newWishlist.name, listNo, null)
                    )
                }

                val trackingItem = product.productToTrackingItem(
                    source = source,
                    position = position
                )
                (exploreAnalyticsUseCase.tracker as AnalyticsTracker).track(
                    AnalyticsAddToWishlist(
                        trackingItem = trackingItem,
                        wishlistId = listNo
                    )
                )
            }

            val event = ItemAddedEvent(
                title = product.title,
                wishlistName = null
            ) {
                exploreViewModel.showSnackbarOnWishlistEvent(value)
            }

            // The snackbar is posted 50 ms after the analytics events.
            Delays.delay(50L)
            exploreViewModel.showSnackbar(event)
        }
    }
