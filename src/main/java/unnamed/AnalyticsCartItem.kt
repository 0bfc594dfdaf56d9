package unnamed

/** The analytics cart item of AnalyticsBeginCheckoutEvent: the same item the other cart events carry (CartItem3). */
typealias AnalyticsCartItem = CartItem3

/** The cart item's event parameters under the name AnalyticsBeginCheckoutEvent reads them by: [CartItem3.toMap]. */
fun CartItem3.params(): Map<String, Any?> = toMap()
