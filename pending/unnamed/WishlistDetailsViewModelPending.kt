package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

// WishlistDetailsViewModel's members that nothing outside the class calls and whose names exist
// nowhere yet (split method): moved unchanged, with the class as receiver. loadWishlist needs a
// suspend getWishlist(wishListId, refresh) on WishlistRepository; updateItemSaved needs a
// typed product card list (cardData is List<Any?>).

fun WishlistDetailsViewModel.loadWishlist() {
    viewModelScope.launch {
        // Cancellation is caught on its own, so a cancelled load never shows the error screen
        // or sends tracking.
        try {
            // The fetch runs on the io dispatcher with refresh = true, so each call asks for a
            // fresh wishlist.
            val wishlist = withContext(dispatchers.io) {
                wishlistUseCase.getWishlist(
                    wishListId = wishlistId,
                    refresh = true
                )
            }
            val newState = buildState(wishlist)
            _uiState.value = newState
        } catch (cancellationException: CancellationException) {
        } catch (e: Throwable) {
            showErrorState(e, true)
        }
    }
}

/**
 * This does not write _uiState. It returns a copy in which only cards with a matching
 * productCode get the new isSaved value, or null if nothing is loaded.
 */
fun WishlistDetailsViewModel.updateItemSaved(productCode: String, saved: Boolean): WishlistDetailsViewData? =
    (_uiState.value as? SearchFilterUpdate)
        ?.data?.let { data ->
            data.copy(
                cardData = UiHelpers2.mapIf(data.cardData, { it.productCode == productCode }) { it.copy(isSaved = saved) }
            )
        }
