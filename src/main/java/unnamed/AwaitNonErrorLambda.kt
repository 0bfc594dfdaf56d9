/*
 * Emits WishlistNotLoaded to the collector when the view model's UI state is anything other than
 * the loaded wishlist state, and emits nothing otherwise.
 */
package unnamed

import unnamed.SearchFilterUpdate as LoadedWishlistState

class AwaitNonErrorLambda(private val viewModel: WishlistDetailsViewModel, private val variant: Int) :
    suspend (ValueCollector) -> Unit {
    override suspend fun invoke(flowCollector: ValueCollector) {
        if (viewModel.uiState.value !is LoadedWishlistState) {
            flowCollector.emit(WishlistNotLoaded)
        }
    }
}
