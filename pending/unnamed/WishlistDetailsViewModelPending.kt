/*
 * Loads one wishlist and turns it into the details screen's state. loadWishlist fetches the
 * wishlist on the IO dispatcher and passes it to buildState, whose result becomes _uiState.
 * buildState reports the analytics screen only when the empty-or-filled type changes, and it keeps
 * that type in currentState. updateItemSaved reads _uiState and returns a copied view with one
 * product's saved flag changed, but it never writes _uiState back.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

// WishlistDetailsViewModel's members that nothing outside the class calls and whose names exist
// nowhere yet (split method): moved unchanged, with the class as receiver. loadWishlist needs a
// suspend getWishlist(wishListId, refresh) on WishlistRepository; updateItemSaved needs a
// typed product card list (cardData is List<Any?>). buildState's one outside caller,
// WishlistSyncCollector (built only by RetryingCollector, which nothing builds), calls it in the
// same form; it needs EmptyWishlistState, the kind-numbered ActionLambda5/BoundSaveAction/
// NoOpLambda, typed wishlist items and WishlistDetailsViewData's own parameter names.

fun WishlistDetailsViewModel.loadWishlist() {
    // The coroutine runs in viewModelScope, so clearing the view model cancels a load that is
    // still running.
    viewModelScope.launch {
        try {
            // Only the fetch runs on dispatchers.io. The code after withContext, including the
            // write to _uiState, runs back in the launch's own context.
            val wishlist = withContext(dispatchers.io) {
                wishlistUseCase.getWishlist(
                    wishListId = wishlistId,
                    refresh = true
                )
            }
            // The state is built in full before it is assigned, so observers never see a
            // half-built state.
            val newState = buildState(wishlist)
            _uiState.value = newState
        } catch (cancellationException: CancellationException) {
        } catch (e: Throwable) {
            showErrorState(e, true)
        }
    }
}

/**
 * The result is null when the state is not a SearchFilterUpdate or its data is null. Otherwise the
 * predicate picks cards by productCode, and the transform copies them with isSaved set. For
 * example, ("A", true) marks the cards for "A" and leaves the other cards as they are.
 */
fun WishlistDetailsViewModel.updateItemSaved(productCode: String, saved: Boolean): WishlistDetailsViewData? =
    (_uiState.value as? SearchFilterUpdate)
        ?.data?.let { data ->
            data.copy(
                cardData = UiHelpers2.mapIf(data.cardData, { it.productCode == productCode }) { it.copy(isSaved = saved) }
            )
        }

fun WishlistDetailsViewModel.buildState(wishlist: WishlistDetails): WishlistState {
    // Loading a filled wishlist twice tracks Wishlist once. If that wishlist then becomes empty,
    // WishlistEmpty is tracked once.
    val screenType = if (wishlist.items.isEmpty()) AnalyticsScreenType.WishlistEmpty else AnalyticsScreenType.Wishlist
    if (currentState != screenType) {
        trackingUseCase.trackScreen(screenType)
        currentState = screenType
    }

    // An empty wishlist keeps only its name, and the login, network and feature checks below are
    // skipped.
    return if (wishlist.items.isEmpty()) {
        EmptyWishlistState(wishlist.name)
    } else {
        val isLoggedIn = loginUseCase.isLoggedIn()
        val isNetworkAvailable = networkStateUseCase.isEnabled()
        // The banner shows only when its stored hide flag is unset and NewWishlistShare is
        // enabled. Either cast throws ClassCastException if the pair holds another type.
        val showShareInfoBanner = !((wishlistShareInfoBannerUseCase.second as MultiRoleAdapter).target as StorageFacade)
            .hasFlag("WISHLIST_HIDE_SHARE_INFO_BANNER") &&
            (wishlistShareInfoBannerUseCase.first as TaggedHolder2).isFeatureEnabled(FeatureFlag2.NewWishlistShare)
        val showShareOverlay = !((wishlistShareOverlayUseCase.second as ApplicationAdapter).delegate as StorageFacade)
            .hasFlag("WISHLIST_HIDE_SHARE_OVERLAY") &&
            (wishlistShareOverlayUseCase.first as TaggedHolder2).isFeatureEnabled(FeatureFlag2.NewWishlistShare)
        val enableWishlistShare = featuresUseCase.isFeatureEnabled(FeatureFlag2.NewWishlistShare)
        val enableSimplifiedRatings = hasKey(FeatureFlag.SimplifiedRatings, assignmentsUseCase)

        // Every card shares one click handler and one save handler. Each card's save action wraps
        // the shared handler together with its own item.
        val onProductClick = TaggedInvoker(this, 24)
        val onSaveClicked = ActionLambda5(this, 18)

        SearchFilterUpdate(
            WishlistDetailsViewData(
                id = wishlist.id,
                title = wishlist.name,
                imageSource = wishlist.items.firstOrNull()?.let { item: WishlistEntry2 ->
                    item.product?.let {
                        // The fallback image is used when the first item has no product, no photos
                        // or no URL.
                        it.photos?.let(PhotoSizeSelector::selectLarge)?.url?.let(Featured::UrlSource)
                    } ?: ImageFallback.WISHLIST.source
                } ?: ImageFallback.WISHLIST.source,
                isLoggedIn = isLoggedIn,
                isNetworkAvailable = isNetworkAvailable,
                isShareInfoBannerVisible = showShareInfoBanner,
                isOverlayVisible = showShareOverlay,
                showShareOption = enableWishlistShare,
                showNoConnection = false,
                showSkeleton = false,
                cardData = wishlist.items.distinctBy { it.productCode }.mapNotNull { item ->
                    item.product?.toProductCard(
                        onProductClick,
                        BoundSaveAction(26, onSaveClicked, item),
                        NoOpLambda(20),
                        "wishlist_details",
                        enableSimplifiedRatings
                    )
                }
            )
        )
    }
}
