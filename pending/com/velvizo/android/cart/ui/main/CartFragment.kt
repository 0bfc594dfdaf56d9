package com.velvizo.android.cart.ui.main

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import javax.inject.Inject
import unnamed.BaseCartFragment
import unnamed.CartViewModel
import unnamed.CheckoutSection
import unnamed.LoginUseCase
import unnamed.ViewModelFactory
import unnamed.withScreenInsets
import unnamed.withSize

class CartFragment : BaseCartFragment() {

  @Inject lateinit var viewModelFactory: ViewModelFactory
  @Inject lateinit var loginUseCase: LoginUseCase

  /**
   * Scoped to this fragment, so it outlives configuration changes and keeps its state across them.
   */
  private val cartViewModel by viewModels<CartViewModel>()

  // The result is not used.
  val activityLauncher =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {}

  @Composable
  override fun Content() {
    // The same view model is passed in whole and reached through every callback, so all cart
    // actions end up in cartViewModel.
    CheckoutSection(
        modifier = Modifier.withSize().withScreenInsets(),
      viewModel = cartViewModel,
      onCheckoutClick = { cartViewModel.handleCheckoutClick() },
      onLoginClick = { cartViewModel.handleLoginClick() },
      onSlotSelected = { cartViewModel.onItemClick(it) },
      onPriceClick = { itemId, price, explanation ->
        cartViewModel.handlePriceExplanationSelected(itemId, price, explanation)
      },
      onSlotDeleted = { cartViewModel.onItemRemoved(it) },
    )
  }

}
