package unnamed

import com.velvizo.android.viatorql.dtos.cart.CartItem

/** Opens the add-to-cart confirmation on the item that went to the cart (AvailabilityViewEventHandler navigates to it). */
data class ShowAddToCartConfirmation(val cartItem: CartItem) : AvailabilityViewEvent
