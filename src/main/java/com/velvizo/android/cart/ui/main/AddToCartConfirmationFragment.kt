/*
 * Shows the add-to-cart confirmation screen in Compose and passes each user action to
 * AddToCartConfirmationViewModel. The cart content reads the view model's state flow. The wishlist
 * sheets react to its event flow and call back into it to save, or to undo a save. Closing pops
 * the back stack after telling the view model, and the sheets' buttons jump to the cart or explore
 * destinations.
 */
package com.velvizo.android.cart.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.velvizo.mobile.android.R
import javax.inject.Inject
import unnamed.AddToCartConfirmationFragmentBase
import unnamed.AddToCartConfirmationViewModel
import unnamed.AddToCartContent
import unnamed.BaseAddToCartConfirmationFragment
import unnamed.ScreenEffects
import unnamed.SelectWishlistSheets
import unnamed.SelectWishlistViewModel
import unnamed.ViewModelFactory
import unnamed.navigateSafely
import unnamed.withSize

class AddToCartConfirmationFragment : AddToCartConfirmationFragmentBase() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * viewModels() scopes each instance to this fragment and creates it lazily on first access, so
   * it outlives configuration changes.
   */
  private val viewModel by viewModels<AddToCartConfirmationViewModel>()

  private val confirmationViewModel by viewModels<SelectWishlistViewModel>()

  @Composable
  override fun Content() {
    ScreenEffects(onScreenShown = { viewModel.onScreenShown() })

    // Collection pauses while the lifecycle is below STARTED, so state changes only recompose the
    // screen while it is visible.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Only the close action navigates from here, after the view model is notified; every other
    // action is passed to the view model unchanged.
    AddToCartContent(
      modifier = Modifier.withSize(),
      uiState = uiState,
      onCloseClick = { viewModel.handleAddToCartCloseAction(); findNavController().navigateUp() },
      onViewCartClick = { viewModel.handleAddToCartViewCartButtonClick() },
      onContinueExploringClick = { viewModel.handleContinueExploringClick() },
      onRemoveItemClick = { viewModel.handleAddToCartRemoveButtonClick(it) },
      onSelectQuantity = { item, quantity -> viewModel.handleAddToCartSelectQuantity(item, quantity) },
      onSelectRating = { item, rating -> viewModel.handleProductRatingClick(item, rating) },
      onClickWishList = { viewModel.handleOnWishListClick() }
    )

    SelectWishlistSheets(
      addToCartEvents = viewModel.eventFlow,
      selectWishlistViewModel = confirmationViewModel,
      saveAndRefresh = { viewModel.onConfirmSaveToWishlist(it) },
      undoSaveAndRefresh = { viewModel.onCancelAddToWishlist(it) },
      navController = findNavController(),
      onGoToCartClicked = { findNavController().navigateSafely(R.id.global_to_cart, null) },
      onExploreMoreClicked = { findNavController().navigateSafely(R.id.global_to_explore, null) }
    )
  }

}
