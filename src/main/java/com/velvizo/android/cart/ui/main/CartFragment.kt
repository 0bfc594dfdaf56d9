package com.velvizo.android.cart.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import android.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.BaseCartFragment
import unnamed.CartFragmentBase
import unnamed.CartEvent
import unnamed.CartItemSelected
import unnamed.CartLoginRequested
import unnamed.CartPriceExplanationSelected
import unnamed.CartViewModel
import unnamed.CheckoutStartedEvent
import unnamed.FastCheckoutFragmentArgs
import unnamed.PdpFragmentArgs
import unnamed.formatPrice
import unnamed.navigateSafely
import unnamed.CheckoutSection
import unnamed.LoginUseCase
import unnamed.ViewModelFactory
import unnamed.withScreenInsets
import unnamed.withSize

class CartFragment : CartFragmentBase() {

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

  /** The view model's cart events are acted on while the screen is started. */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        cartViewModel.cartEvents.collect { onCartEvent(it) }
      }
    }
  }

  private fun onCartEvent(event: CartEvent) {
    when (event) {
      // The fast-checkout web page with the cart's session (the cart_to_fast_checkout action).
      is CheckoutStartedEvent -> {
        // chosen: not shown in the code (the checkout config that sets clearData is declared nowhere; book-now passes false)
        val data = FastCheckoutData(event.checkoutSessionId, event.cartRef, event.cartItems, clearData = false)
        findNavController().navigateSafely(R.id.cart_to_fast_checkout, FastCheckoutFragmentArgs(data, false).toBundle())
      }
      // Login; SINGLE_TOP replaces any flags the intent had.
      is CartLoginRequested -> activityLauncher.launch(event.intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
      // The item's product page.
      is CartItemSelected -> {
        val productCode = event.item.product?.productCode ?: event.item.tourOption?.productCode ?: return
        findNavController().navigateSafely(R.id.to_pdp, PdpFragmentArgs(productCode).toBundle())
      }
      // chosen: not shown in the code (the price and its explanation in a plain dialog)
      is CartPriceExplanationSelected -> {
        val price = event.price?.formatPrice(false)
        AlertDialog.Builder(requireContext())
          .setTitle(R.string.velvizo_total_price)
          .setMessage(listOfNotNull(price, event.explanation).joinToString("\n"))
          .setPositiveButton(android.R.string.ok, null)
          .show()
      }
    }
  }
}
