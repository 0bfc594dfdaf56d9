package unnamed

import android.content.Intent
import com.velvizo.android.checkoutwebview.ui.fastcheckout.CartItemTrackingData
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.cart.CartItem

/**
 * The cart's checkout session was made (CartViewModel.handleCheckoutClick): the fragment opens the
 * fast-checkout web page with it.
 */
data class CheckoutStartedEvent(
    val checkoutSessionId: String,
    val cartRef: String,
    val cartItems: List<CartItemTrackingData>,
) : CartEvent

/** The cart screen's log-in button was pressed (CartViewModel.handleLoginClick): [intent] opens login. */
data class CartLoginRequested(val intent: Intent) : CartEvent

/** A cart item was picked (CartViewModel.onItemClick). */
data class CartItemSelected(val item: CartItem) : CartEvent

/** An item's price was pressed, to explain it (CartViewModel.handlePriceExplanationSelected). */
data class CartPriceExplanationSelected(val itemId: String, val price: Money?, val explanation: String?) : CartEvent
