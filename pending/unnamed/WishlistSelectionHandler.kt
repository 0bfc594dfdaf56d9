/*
 * Collects the results of wishlist operations for SelectWishlistViewModel and turns them into
 * follow-up actions. The two constructors differ only in parameter order and set kind, which
 * decides whether emit treats the value as a CreateWishlistResult or an AddWishlistItemsResult. On
 * error, the view model is called back, either through onWishlistClicked or with an undo event and
 * a snackbar. On success, an ItemAddedEvent is built and the matching add call is launched in
 * viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WishlistSelectionHandler : FlowCollector<Any> {

  // 0: collects a CreateWishlistResult, 1: collects an AddWishlistItemsResult
  val kind: Int
  val repository: SelectWishlistViewModel
  val wishlistId: String
  val wishlistName: String
  val productId: String

  /**
   * The repository-first overload selects kind 1; the wishlistId-first overload below selects kind
   * 0.
   */
  constructor(
    repository: SelectWishlistViewModel,
    wishlistId: String,
    wishlistName: String,
    productId: String
  ) {
    kind = 1
    this.repository = repository
    this.wishlistId = wishlistId
    this.wishlistName = wishlistName
    this.productId = productId
  }

  constructor(
    wishlistId: String,
    wishlistName: String,
    repository: SelectWishlistViewModel,
    productId: String
  ) {
    kind = 0
    this.wishlistId = wishlistId
    this.wishlistName = wishlistName
    this.repository = repository
    this.productId = productId
  }

  override suspend fun emit(value: Any) {
    when (kind) {
      // The value is cast without a check, so a collector built with the other constructor throws
      // ClassCastException here.
      0 -> addToWishlist(value as CreateWishlistResult)
      else -> {
        value as AddWishlistItemsResult
        // On error, onWishlistClicked is called with the same wishlistId; a success without a
        // wishlist does nothing.
        if (value.error != null) {
          repository.onWishlistClicked(wishlistId)
        } else {
          value.wishlist?.let { wishlistWithItems ->
            val itemAdded = ItemAddedEvent(
              wishlistName,
              wishlistWithItems.name,
              ProductWishlistCallback(
                repository = repository,
                productId = productId
              )
            )
            // The add runs in a new coroutine, so emit returns without waiting for it.
            repository.viewModelScope.launch {
              repository.addToWishlist(wishlistName, wishlistId, productId, itemAdded)
            }
          }
        }
      }
    }
  }

  suspend fun addToWishlist(result: CreateWishlistResult) {
    if (result.error != null) {
      val exception = IllegalStateException(result.error.reason.name)

      logThrowableError("SelectWishlistViewModel", exception)

      // A generic error is shown when networkStateUseCase is enabled; otherwise
      // ErrorComposableSnackbarModel is shown.
      val snackbarModel = if (repository.networkStateUseCase.isEnabled()) {
        GenericErrorSnackbarModel
      } else {
        ErrorComposableSnackbarModel
      }

      repository.events.send(UndoAdd(productId))

      // UndoAdd is sent before the snackbar, with a 50 ms pause between them.
      delay(50L)

      repository.emitSnackbar(snackbarModel)
    } else {
      val callback = ActionRunner(14, result, repository)

      val itemAdded = ItemAddedEvent(wishlistId, wishlistName, callback)

      // Tracking happens only when the result carries the created wishlist, and it uses that
      // wishlist's name and id, not the constructor values.
      result.wishlist?.let { wishlistCreated ->
        repository.trackingUseCase.trackEvent(
          WishlistMigrationComplete(
            wishlistCreated.name,
            wishlistCreated.id,
            WishlistEntryPoint.WISHLISTS_DRAWER
          )
        )
      }

      repository.viewModelScope.launch {
        repository.addToNewWishlist(wishlistId, productId, result, itemAdded)
      }
    }
  }
}
