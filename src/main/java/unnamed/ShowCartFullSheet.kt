package unnamed

/** Opens the cart-full sheet: the cart holds [cartItemCount] items, its most (AvailabilityViewEventHandler). */
data class ShowCartFullSheet(val cartItemCount: Int) : AvailabilityViewEvent
