/*
 * Turns each incoming result into a WishlistState and emits it through upstream. When resultType
 * is 0, values are cast to ModifyWishlistResult, and for any other resultType they are cast to
 * AddWishlistItemsResult. A result that has a wishlist becomes state through store.buildState.
 * Otherwise a snackbar is shown whose message depends on whether the network is enabled, and the
 * current UI state is emitted again.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class WishlistSyncCollector(
  private val upstream: FlowCollector<WishlistState>,
  private val store: WishlistDetailsViewModel,
  private val resultType: Int,
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    when (resultType) {
      0 -> {
        val result = value as ModifyWishlistResult
        val state = result.wishlist?.let { store.buildState(it) } ?: run {
          // Show error snackbar if there's an error syncing with the back end
          if (result.error != null) {
            val updateErrorMessage =
              if (store.networkStateUseCase.isEnabled()) {
                NoWishlistBackEndSync
              } else {
                WishlistInternetOffline
              }
            // Show error snackbar
            store.showErrorSnackbar(updateErrorMessage, null)
            store.uiState.value
          } else {
            // When neither wishlist nor error is present, the store enters its error state and an
            // error screen is emitted whose action is bound to the store.
            store.showErrorState(IllegalStateException("Wishlist and errors are null"), false)
            ErrorScreenWithAction(WishlistStoreAction(store, 1))
          }
        }
        upstream.emit(state)
      }

      else -> {
        val result = value as AddWishlistItemsResult
        val state = result.wishlist?.let { store.buildState(it) } ?: run {
          val updateErrorMessage =
            if (store.networkStateUseCase.isEnabled()) {
              AddToWishlistBackEndError
            } else {
              AddToWishlistInternetOffline
            }

          // Show error snackbar
          store.showErrorSnackbar(updateErrorMessage, null)
          store.uiState.value
        }
        upstream.emit(state)
      }
    }
  }
}
