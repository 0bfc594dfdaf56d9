package unnamed

/**
 * The cart's `pricing { available totalPrice { ... } }` object of the CartAttributes fragment;
 * CartMappers turns totalPrice into the cart's CartPricing.
 */
data class Pricing_Mobapps(
    val available: Boolean,
    val totalPrice: TotalPrice2?,
)
