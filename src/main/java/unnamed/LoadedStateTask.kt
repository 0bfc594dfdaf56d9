package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AddToCartConfirmationViewModel.refreshRecommendations' coroutine (kind 1): maps the loaded
 * recommendations again against the current wishlist, so each product's saved mark follows later
 * wishlist changes; everything else of the loaded state stays.
 */
class LoadedStateTask(
    private val loadedState: LoadedState,
    private val viewModel: AddToCartConfirmationViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wishlist = viewModel.getWishlistState()
        val data = loadedState.data
        val refreshed = data.recommendedProducts.map { it.copy(isSaved = wishlist.containsProductCode(it.id)) }
        viewModel._state.value = loadedState.copy(data = data.copy(recommendedProducts = refreshed))
    }
}
