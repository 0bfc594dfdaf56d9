/*
 * Two private suspend extensions feed a WishlistViewModel2's _state. One maps the hydrated
 * wishlist stream to UI states; the other refreshes wishlists when forced and then updates card
 * data.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun WishlistViewModel2.collectWishlists(forceRefresh: Boolean) {
    // flatMapLatest cancels the product observation for older wishlists as soon as new ones
    // arrive. flowOn moves every step above it, mapping included, to dispatcher.io. The second
    // catch only sees a failure thrown by the first catch's emit.
    wishlistUseCase
        .hydrateWishlistProducts(
            request = WishlistRequest2(),
            forceRefresh = true,
        ).flatMapLatest { wishlists -> wishlistUseCase.observeProducts(wishlists) }
        .filterNotNull()
        .distinctUntilChanged()
        .map { wishlistStreamState -> mapToUiState(wishlistStreamState) }
        .flowOn(dispatcher.io)
        .catch { exception ->
            _state.emit(ErrorFallbackState(exception, forceRefresh))
        }.catch { exception ->
            logError(exception)
        }.collect { wishlistState ->
            _state.emit(wishlistState)
        }
}

private suspend fun WishlistViewModel2.syncWishlists(forceRefresh: Boolean) {
    when {
        forceRefresh -> {
            wishlistUseCase
                .refreshWishlists(true)
                .flowOn(dispatcher.io)
                .catch { }
                .collect {
                    // Runs once per refresh emission; refresh failures are dropped by the empty
                    // catch.
                    updateCardData()
                }
        }

        else -> {
            updateCardData()
        }
    }
}
