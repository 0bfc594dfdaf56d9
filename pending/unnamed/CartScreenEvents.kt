package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.cart.CartItem

/** The cart screen's checkout button was pressed (CartViewModel.handleCheckoutClick). */
object CartCheckoutRequested : CartEvent

/** The cart screen's log-in button was pressed (CartViewModel.handleLoginClick). */
object CartLoginRequested : CartEvent

/** A cart item was picked (CartViewModel.onItemClick). */
data class CartItemSelected(val item: CartItem) : CartEvent

/** An item's price was pressed, to explain it (CartViewModel.handlePriceExplanationSelected). */
data class CartPriceExplanationSelected(val itemId: String, val price: Money?, val explanation: String?) : CartEvent
